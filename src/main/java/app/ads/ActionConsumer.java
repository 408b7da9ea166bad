/*
 * Implements one of eight actions in a single Consumer, chosen by kind. The target given at
 * construction is the fixed context, and the accepted argument is the per-call value. Most kinds
 * fill a parameter Bundle: leaderboard codes, screen class, menu item titles, promotion fields or
 * mail fields. Others start a Play Games sign-in for an achievement, request a consent info
 * update, or set up a snackbar restart action.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;

import app.bugreport.DeveloperMail;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

import it.garromex.base.fragment.LeaderboardFragment;
import it.garromex.game.alchemy.R;


import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import adapters.Promotion;
import app.GameApplication;
import app.leaderboard.DispatchConsumer;
import app.leaderboard.LeaderboardFragmentArgs;
import app.main.MainActivity;
import logging.LogTag;
import app.main.SwitchFunction;

public final class ActionConsumer implements Consumer {

    public final Object target;
    /**
     * Selects the branch in accept; only 0 to 7 are handled.
     */
    public final int kind;
    public ActionConsumer(int kind, Object o) {
        this.kind = kind;
        this.target = o;
    }
    public final Consumer andThen(Consumer c) {
        int event = this.kind;
        return Consumer.super.andThen(c);
    }

    @Override
    public final void accept(Object target) {
        switch (this.kind) {
            case 0: {
                // Sets the achievement's state to 1 before sign-in starts, so the change happens
                // even when sign-in later fails.
                MainActivity activity = (MainActivity) this.target;
                Achievement achievement = (Achievement)target;
                achievement.stateProp.set(1);
                PlayGamesFacade.signIn(
                        activity,
                        new ResultDispatcher(new AchievementCallback(achievement.achievementId, 3), 3),
                        new DispatchConsumer(7));
                return;
            }
            case 1: {
                // The accepted argument here is a Consumer, wrapped in a ConnectionCallback on the
                // monitor rather than called directly.
                Activity activity = (Activity)this.target;
                Consumer consumer = (Consumer)target;
                LogTag tag = AdsManager.TAG;

                com.bumptech.glide.i_2 monitor = new com.bumptech.glide.i_2(activity);
                monitor.A = new ConnectionCallback(2, consumer);
                try {
                    // Default request parameters; both listeners wrap the same monitor object.
                    ConsentRequestParameters localConfigState = new ConsentRequestParameters.Builder().build();
                    ConsentInformation networkManager = (ConsentInformation) monitor.z;
                    Activity activity1 = (Activity) monitor.y;

                    ImageHolder activityPauseListener = new ImageHolder(monitor);
                    ImageHolder connectionClosedListener = new ImageHolder(monitor);


                    networkManager.requestConsentInfoUpdate(activity1, localConfigState, activityPauseListener, connectionClosedListener);



                } catch (Throwable e) {
                    // Any Throwable during the request, including a failed cast, is passed to
                    // monitor.l instead of leaving accept.
                    monitor.l(e);
                }
                return;
            }
            case 2: {
                LeaderboardFragment fragment = (LeaderboardFragment)this.target;
                Bundle params1 = (Bundle)target;
                Bundle arguments = fragment.getArguments();
                // Without fragment arguments the bundle is left unchanged.
                if (arguments != null) {
                    LeaderboardFragmentArgs args = LeaderboardFragmentArgs.fromBundle(arguments);

                    params1.putString("level_name", args.getGameCode());
                    params1.putString("leaderboard_name", args.getLeaderboardCode());
                }
                return;
            }
            // Stores the simple class name of the fixed target, for example "MainActivity" for a
            // MainActivity instance.
            case 3: {
                ((Bundle)target).putString("screen_class", this.target.getClass().getSimpleName());
                return;
            }
            case 4: {
                MenuItem menuItem = (MenuItem)this.target;
                Bundle params = (Bundle)target;
                // A null title, or a null result from SwitchFunction, stores null under the key
                // because the empty Optional falls to orElse(null).
                params.putCharSequence(
                        "menuItemTitle",
                        (CharSequence) Optional.ofNullable(menuItem.getTitle()).map(new SwitchFunction(4)).orElse(null));
                params.putCharSequence(
                        "menuItemTitleCondensed",
                        (CharSequence) Optional.ofNullable(menuItem.getTitleCondensed()).map(new SwitchFunction(5)).orElse(null));
                return;
            }
            case 5: {
                Promotion promotion = (Promotion)this.target;
                Bundle presenterState = (Bundle)target;
                presenterState.putString("promotion_id", promotion.packageName);
                presenterState.putString("promotion_name", promotion.packageName);
                return;
            }
            case 6: {
                Bundle params = (Bundle)target;
                DeveloperMail taskRefToDate = (DeveloperMail)this.target;
                // Both fields are cast to String, so a non-String value throws ClassCastException
                // out of accept.
                params.putString("Subject", (String)taskRefToDate.C);
                params.putString("ReplyTo", (String)taskRefToDate.B);
                params.putString("Body", taskRefToDate.j());
                return;
            }
            case 7: {
                AppUpdateManager target2 = (AppUpdateManager)this.target;
                Snackbar toggleHandler = (Snackbar)target;
                // The click handler keeps the AppUpdateManager that the restart action works with.
                ClickHandler handler = new ClickHandler(0, target2);
                CharSequence text = toggleHandler.getContext().getText(R.string.update_restart);
                // Null or empty restart text hides the button and clears its listener, so
                // the button shows only with text; a click runs the handler, then dismisses the snackbar.
                toggleHandler.setAction(text, handler);

                // The colour is resolved from the application context, not the snackbar's context.
                int accent = ContextCompat.getColor(GameApplication.instance, R.color.accent);
                toggleHandler.setActionTextColor(accent);
                return;
            }
            default:

                // No other kind is built.
                throw new IllegalStateException("ActionConsumer kind " + kind);
        }
    }
}
