package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.d5_2;

import com.google.android.material.snackbar.SnackbarContentLayout;

import it.garromex.base.fragment.LeaderboardFragment;
import it.garromex.game.alchemy.R;

import j$.util.function.Consumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

import adapters.Promotion;
import app.GameApplication;
import app.leaderboard.DispatchConsumer;
import app.leaderboard.LeaderboardFragmentArgs;
import app.main.MainActivity;
import common.TaskScheduler;
import common.ViewBinder;
import compat.ColorCompat;
import app.games.connect.ResultSource;
import jobs.TaskCallable;
import logging.LogTag;
import model.ConfigState;
import network.NetworkManager;
import player.ClientTarget;
import runner.ConnectRunnable;
import snackbar.ToggleClickListener;
import snackbar.ToggleHandler;
import tasks.GameTask;
import update.StreamHelper;
import update.UpdateTarget;

/**
 * Dispatches on kind, and each kind fixes the types of the held target and of the accepted
 * argument. Any mismatch throws ClassCastException. Kinds not listed below fall through to the
 * default case.
 */
public final class ActionConsumer implements Consumer {

    public final Object target;
    public final int kind;
    public ActionConsumer(int kind, Object o) {
        this.kind = kind;
        this.target = o;
    }
    public final Consumer andThen(Consumer c) {
        int event = this.kind;
        return Consumer$_CC.$default$andThen(this, c);
    }

    @Override
    public final void accept(Object target) {
        switch (this.kind) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                Achievement achievement = (Achievement)target;
                // The state is set to 1 before sign-in starts. The activity is passed so sign-in
                // can create the facade instead of failing.
                achievement.stateProp.set(1);
                PlayGamesFacade.signIn(
                        activity,
                        new ResultDispatcher(new AchievementCallback(achievement.achievementId, 3), 3),
                        new DispatchConsumer(7));
                return;
            }
            case 1: {
                Activity activity = (Activity)this.target;
                Consumer consumer = (Consumer)target;
                LogTag tag = AdsManager.TAG;

                com.bumptech.glide.i_2 monitor = new com.bumptech.glide.i_2(activity);
                monitor.A = new ConnectionCallback(2, consumer);
                try {
                    ConfigState state = new ConfigState();
                    NetworkManager networkManager = (NetworkManager) monitor.z;
                    Activity activity1 = (Activity) monitor.y;

                    ConfigState localConfigState = new ConfigState(state);
                    ImageHolder activityPauseListener = new ImageHolder(monitor);
                    ImageHolder connectionClosedListener = new ImageHolder(monitor);
                    Object localLock = networkManager.lock;

                    // started is written under the manager's lock, so threads that take that lock
                    // see it before the connect task is queued.
                    synchronized (localLock) {
                        networkManager.started = true;
                    }

                    TaskScheduler scheduler = networkManager.scheduler;

                    ConnectRunnable runnable = new ConnectRunnable(scheduler, activity1, localConfigState, activityPauseListener, connectionClosedListener, 3);

                    ((Executor)scheduler.executor).execute(runnable);

                } catch (Throwable e) {
                    // Any failure while building or queueing the connect task goes to the monitor
                    // instead of reaching the caller.
                    monitor.l(e);
                }
                return;
            }
            case 2: {
                LeaderboardFragment fragment = (LeaderboardFragment)this.target;
                Bundle params1 = (Bundle)target;
                Bundle arguments = fragment.arguments;
                // Without fragment arguments the bundle is left unchanged.
                if (arguments != null) {
                    LeaderboardFragmentArgs args = LeaderboardFragmentArgs.fromBundle(arguments);

                    params1.putString("level_name", args.getGameCode());
                    params1.putString("leaderboard_name", args.getLeaderboardCode());
                }
                return;
            }
            // Records the held object's simple class name. For an anonymous class this is the
            // empty string.
            case 3: {
                ((Bundle)target).putString("screen_class", this.target.getClass().getSimpleName());
                return;
            }
            case 4: {
                MenuItem menuItem = (MenuItem)this.target;
                Bundle params = (Bundle)target;
                params.putCharSequence(
                        "menuItemTitle",
                        (CharSequence) ViewBinder.wrap(menuItem.getTitle(), new androidx.appcompat.view.menu.b_2(4)));
                params.putCharSequence(
                        "menuItemTitleCondensed",
                        (CharSequence)ViewBinder.wrap(menuItem.getTitleCondensed(), new androidx.appcompat.view.menu.b_2(5)));
                return;
            }
            case 5: {
                Promotion promotion = (Promotion)this.target;
                Bundle presenterState = (Bundle)target;
                // promotion_id and promotion_name both carry the package name.
                presenterState.putString("promotion_id", promotion.packageName);
                presenterState.putString("promotion_name", promotion.packageName);
                return;
            }
            case 6: {
                Bundle params = (Bundle)target;
                d5_2 taskRefToDate = (d5_2)this.target;
                params.putString("Subject", (String)taskRefToDate.C);
                params.putString("ReplyTo", (String)taskRefToDate.B);
                params.putString("Body", taskRefToDate.j());
                return;
            }
            case 7: {
                UpdateTarget target2 = (UpdateTarget)this.target;
                ToggleHandler toggleHandler = (ToggleHandler)target;
                ClickHandler handler = new ClickHandler(0, target2);
                CharSequence text = toggleHandler.context.getText(R.string.update_restart);
                Button button = ((SnackbarContentLayout)toggleHandler.snackbar.getChildAt(0)).getActionView();
                // Null or empty restart text hides the button and clears its listener, so
                // actionShown follows the button's visibility.
                if (!TextUtils.isEmpty(text)) {
                    toggleHandler.actionShown = true;
                    // 0 is View.VISIBLE. The 8 in the other branch is View.GONE.
                    button.setVisibility(0);
                    button.setText(text);
                    button.setOnClickListener(new ToggleClickListener(toggleHandler, 0, handler));
                } else {
                    button.setVisibility(8);
                    button.setOnClickListener(null);
                    toggleHandler.actionShown = false;
                }

                // The accent color is applied in both branches, even to a hidden button.
                int accent = ColorCompat.getColor(GameApplication.instance, R.color.accent);
                Button disabled = ((SnackbarContentLayout)toggleHandler.snackbar.getChildAt(0)).getActionView();
                disabled.setTextColor(accent);
                return;
            }
            default: {
                ClientTarget achievement = (ClientTarget)this.target;
                ResultSource client = (ResultSource)target;
                // Reading colors forces PlayGamesFacade's static initializer to run if it has not
                // run already, which initializes the games SDK.
                int[] rankColors = PlayGamesFacade.colors;
                // Acts as a null check: a null client throws NullPointerException here, before
                // anything is submitted.
                client.getClass();
                TaskCallable callable =
                        new TaskCallable(15, achievement);

                // The task is submitted to the client's source. Its listener gets the StreamHelper
                // consumer and DispatchConsumer(16).
                GameTask gameTask = client.source.submit(callable);
                DispatchConsumer action = StreamHelper.create();
                DispatchConsumer onFailureListener = new DispatchConsumer(16);
                gameTask.addListener(
                        new TaskResultAdapter(
                                action,
                                onFailureListener));
                return;
            }
        }
    }
}
