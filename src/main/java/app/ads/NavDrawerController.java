/*
 * Drives the sign-in header and menu of a navigation drawer. The constructor inflates the header
 * layout, binds its views by id, attaches a click handler and inflates the drawer menu, then
 * starts in state 0. The state field alone decides what the header shows: 0 the not-logged panel,
 * 1 the progress bar, 2 the error icon and 3 the player panel. Every setState also posts a
 * MenuRefresher. signIn and signInFallback both switch to state 1 and pass callbacks to
 * PlayGamesFacade.signIn. bindProfile fills the player panel once a Player is available.
 */
package app.ads;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.binding.CardFormBinding;
import app.binding.CombineCardBinding;
import app.binding.RewardedChipBinding;
import app.main.MainActivity;
import adapters.FilterPredicate;
import app.util.StreamHelper;
import drawer.DrawerStateListener;
import views.ViewBinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.games.Player;
import callbacks.CallbackPair;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import it.garromex.game.alchemy.R;

import java.util.function.Consumer;
import java.util.function.Predicate;

public final class NavDrawerController {

    public final CombineCardBinding headerBinding;
    public final NavigationView navigationView;
    /**
     * Header mode set only through setState. ClickHandler reads it at tap time: state 0 runs
     * signInFallback, state 2 runs signIn, and states 1 and 3 do nothing.
     */
    public int state;
    public long lastTapTime = 0;

    public Consumer listener = StreamHelper.defaultConsumer();
    public Predicate filter = new FilterPredicate(5);

    public NavDrawerController(it.garromex.base.view.NavigationView navigationView) {
        this.navigationView = navigationView;

        int loadingError;
        int loadingProgress;
        int itemLogged;
        int userImage;
        int userLevel;
        int userName;
        int userLastLogin;
        int xpProgress;
        int currentLevel;
        int nextLevel;
        int progressBar;
        int remainingXp;
        int toLevel;
        int itemNotLogged;
        LayoutInflater inflater = LayoutInflater.from(navigationView.getContext());
        { // Header binding
            // Inflating against navigationView with attachToRoot false gives the header layout
            // parameters from the drawer without attaching it; addHeaderView attaches it later.
            View root = inflater.inflate(R.layout.view_play_nav_header, navigationView, false);
            { // subViews
                // @formatter:off
            loadingError =       R.id.loading_error;
            loadingProgress =     R.id.loading_progress;
            itemLogged =          R.id.logged;
                   userImage =       R.id.icon;
                   userLevel =       R.id.level;
                   userName =        R.id.text;
                   userLastLogin =   R.id.text2;
                   xpProgress =      R.id.xp_progress;
                       currentLevel =    R.id.current_level;
                       nextLevel =       R.id.next_level;
                       progressBar =     android.R.id.progress;
                       remainingXp =     R.id.remaining_xp;
                       toLevel =         R.id.to_level;
            itemNotLogged =       R.id.not_logged;

                ImageView icon = (ImageView) ViewBinder.findChildViewById(root, loadingError);
                // Each required view is looked up under its own parent, and a missing one fails at
                // once with a NullPointerException naming the resource. A layout change therefore
                // surfaces at construction rather than later as a bad cast or a null.
                if (icon == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(loadingError)));
                ContentLoadingProgressBar progress = (ContentLoadingProgressBar) ViewBinder.findChildViewById(root, loadingProgress);
                if (progress == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(loadingProgress)));

                View itemLoggedView = ViewBinder.findChildViewById(root, itemLogged);
                if (itemLoggedView == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(itemLogged)));
                    // The player details sit inside the logged-in panel, so they are searched for
                    // under itemLoggedView rather than the root.
                    ShapeableImageView image = (ShapeableImageView) ViewBinder.findChildViewById(itemLoggedView, userImage);
                    if (image == null) throw new NullPointerException("Missing required view with ID: ".concat(itemLoggedView.getResources().getResourceName(userImage)));
                    TextView level = (TextView) ViewBinder.findChildViewById(itemLoggedView, userLevel);
                    if (level == null) throw new NullPointerException("Missing required view with ID: ".concat(itemLoggedView.getResources().getResourceName(userLevel)));
                    TextView text = (TextView) ViewBinder.findChildViewById(itemLoggedView, userName);
                    if (text == null) throw new NullPointerException("Missing required view with ID: ".concat(itemLoggedView.getResources().getResourceName(userName)));
                    TextView text2 = (TextView) ViewBinder.findChildViewById(itemLoggedView, userLastLogin);
                    if (text2 == null) throw new NullPointerException("Missing required view with ID: ".concat(itemLoggedView.getResources().getResourceName(userLastLogin)));

                        View xpProgressView = ViewBinder.findChildViewById(itemLoggedView, xpProgress);
                        if (xpProgressView == null) throw new NullPointerException("Missing required view with ID: ".concat(itemLoggedView.getResources().getResourceName(xpProgress)));
                            // The XP row is nested one level deeper again, inside the xp_progress
                            // view.
                            TextView textCurrentLevel = (TextView) ViewBinder.findChildViewById(xpProgressView, currentLevel);
                            if (textCurrentLevel == null) throw new NullPointerException("Missing required view with ID: ".concat(xpProgressView.getResources().getResourceName(currentLevel)));
                            TextView textNextLevel = (TextView) ViewBinder.findChildViewById(xpProgressView, nextLevel);
                            if (textNextLevel == null) throw new NullPointerException("Missing required view with ID: ".concat(xpProgressView.getResources().getResourceName(nextLevel)));
                            LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) ViewBinder.findChildViewById(xpProgressView, progressBar);
                            if (linearProgressIndicator == null) throw new NullPointerException("Missing required view with ID: ".concat(xpProgressView.getResources().getResourceName(progressBar)));
                            TextView textRemainingXp = (TextView) ViewBinder.findChildViewById(xpProgressView, remainingXp);
                            if (textRemainingXp == null) throw new NullPointerException("Missing required view with ID: ".concat(xpProgressView.getResources().getResourceName(remainingXp)));
                            TextView textToLevel = (TextView) ViewBinder.findChildViewById(xpProgressView, toLevel);
                            if (textToLevel == null) throw new NullPointerException("Missing required view with ID: ".concat(xpProgressView.getResources().getResourceName(toLevel)));

                        // setState and bindProfile reach these views only through the binding's
                        // generic fields and casts, so the view types passed here must match the
                        // casts used there.
                        CardFormBinding xpProgressBinding = new CardFormBinding((RelativeLayout) xpProgressView, textCurrentLevel, textNextLevel, linearProgressIndicator, textRemainingXp, textToLevel);
                    CardFormBinding itemLoggedBinding = new CardFormBinding((LinearLayout) itemLoggedView, image, level, text, text2, xpProgressBinding);

                View itemNotLoggedView = ViewBinder.findChildViewById(root, itemNotLogged);
                if (itemNotLoggedView == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(itemNotLogged)));
                RewardedChipBinding itemNotLoggedBinding = new RewardedChipBinding((LinearLayout) itemNotLoggedView, 0);

                // The casts in setState and bindProfile treat icon as the error ImageView,
                // infoButton as the progress bar, infoIcon as the logged-in CardFormBinding and
                // name as the not-logged RewardedChipBinding.
                headerBinding = new CombineCardBinding((FrameLayout) root, icon, progress, itemLoggedBinding, itemNotLoggedBinding, 0);
                // @formatter:on
            }
        }
        // ClickHandler kind 1 casts its target back to this controller and chooses its action from
        // state when the click happens.
        headerBinding.getFrameLayout().setOnClickListener(new ClickHandler(1, this));
        navigationView.addHeaderView(headerBinding.getFrameLayout());

        navigationView.inflateMenu(R.menu.play_main_drawer);
        navigationView.setNavigationItemSelectedListener(new MenuPlayListener(this));

        // Must come after headerBinding is assigned, since setState reads it; state 0 leaves only
        // the not-logged panel visible.
        setState(0);
        {
            // The navigation view's parent must be a DrawerLayout or this cast fails; the listener
            // gets a MenuRefresher as its openCallback.
            final DrawerStateListener drawerListener = new DrawerStateListener((DrawerLayout) navigationView.getParent());
            drawerListener.openCallback = new MenuRefresher(this, 0);
        }
    }

    /**
     * Switches the header to state 3 and fills the logged-in panel from the Player: the icon
     * through Glide, then the display name and title. If getLevelInfo returns null the level block
     * is hidden; otherwise it is shown and filled.
     */
    public static void bindProfile(final NavDrawerController controller, final Player signInResult) {
        final CardFormBinding ubl;
        { // Displaying image
            controller.setState(3);

            CombineCardBinding binding = controller.headerBinding;
            {
                ShapeableImageView image = (ShapeableImageView) ((CardFormBinding) binding.infoIcon).grid;
                String imageUrl = signInResult.getIconImageUrl();

                // The null check guards the cast field. Exceptions thrown while starting the Glide
                // load are recorded, and the text binding below still runs.
                if (image != null) {
                    try {
                        /*- Glide Image Loader */
                        Glide
                                .with(image)
                                .load(imageUrl)
                                .into(image);
                    } catch (Exception exception) {
                        Telemetry.recordException(exception);
                    }
                }
            }
            ubl = (CardFormBinding) binding.infoIcon;
            {
                ((TextView) ubl.subtitle).setText(signInResult.getDisplayName());
                ((TextView) ubl.caption).setText(signInResult.getTitle());
            }
        }
        // Both the level badge and the XP row are hidden explicitly, because an earlier profile
        // with level info may have left them visible.
        if (signInResult.getLevelInfo() == null) {
            { // Hide level Progress
                ((TextView) ubl.image).setVisibility(View.GONE);
                ((CardFormBinding) ubl.extra).getRelativeLayout().setVisibility(View.GONE);
            }
        } else {
            Resources resources = (ubl.variant == 2 ? (LinearLayout) ubl.rootView : (LinearLayout) ubl.rootView).getResources();
            String currentLevelString = Integer.toString(signInResult.getLevelInfo().getCurrentLevel().getLevelNumber());
            String nextLevelString = Integer.toString(signInResult.getLevelInfo().getNextLevel().getLevelNumber());
            long currentXp = signInResult.getLevelInfo().getCurrentXpTotal();
            long currentXpTreshold = signInResult.getLevelInfo().getCurrentLevel().getMinXp();
            // The bar is relative to the current level: its max is maxXp − minXp and its progress
            // is currentXp − minXp. For example, minXp 1000, maxXp 1500 and currentXp 1200 give
            // max 500, progress 200 and 300 XP remaining. The differences are cast from long to
            // int.
            long nextLevelXpTreshold = signInResult.getLevelInfo().getCurrentLevel().getMaxXp();
            { // Player level progress
                { // Show level Progress
                    ((TextView) ubl.image).setVisibility(View.VISIBLE);
                    ((CardFormBinding) ubl.extra).getRelativeLayout().setVisibility(View.VISIBLE);
                }
                { // Binding
                    ((TextView) ubl.image).setText(currentLevelString);
                    ((TextView) ((CardFormBinding) ubl.extra).image).setText(currentLevelString);
                    ((TextView) ((CardFormBinding) ubl.extra).subtitle).setText(nextLevelString);
                    ((TextView) ((CardFormBinding) ubl.extra).caption).setText(resources.getString(R.string.xps, nextLevelXpTreshold - currentXp));
                    ((TextView) ((CardFormBinding) ubl.extra).extra).setText(resources.getString(R.string.to_level, nextLevelString));
                    ((LinearProgressIndicator) ((CardFormBinding) ubl.extra).grid).setMax((int) (nextLevelXpTreshold - currentXpTreshold));
                    ((LinearProgressIndicator) ((CardFormBinding) ubl.extra).grid).setProgressCompat((int) (currentXp - currentXpTreshold), true);
                }
            }
        }
    }

    /**
     * Records the mode and sets the visibility of all four header parts from it. For states 0 to 3
     * exactly one part shows, and for any other value all are hidden. The logged-in panel uses
     * INVISIBLE, so it keeps its space, while the other three use GONE.
     */
    public final void setState(int state) {
        this.state = state;
        final CombineCardBinding binding = headerBinding;
        { // Configure header
            CardFormBinding ubl = (CardFormBinding) binding.infoIcon;
            (ubl.variant == 2 ? (LinearLayout) ubl.rootView : (LinearLayout) ubl.rootView).setVisibility(state == 3 ? View.VISIBLE : View.INVISIBLE);
        }
        { // Binding
            ((ImageView) binding.icon).setVisibility(this.state == 2 ? View.VISIBLE : View.GONE);
            ((ContentLoadingProgressBar) binding.infoButton).setVisibility(this.state == 1 ? View.VISIBLE : View.GONE);
            { // Not logged
                ((LinearLayout) ((RewardedChipBinding) binding.name).root).setVisibility(this.state != 0 ? View.GONE : View.VISIBLE);
            }
        }
        {
            // The menu refresh is posted to the view's message queue instead of running inline, so
            // it happens on the UI thread after this call returns.
            MenuRefresher refresher = new MenuRefresher(this, 1);
            navigationView.post(refresher);
        }
    }

    /**
     * Shows the progress bar and starts a Play Games sign-in with SignInCallback kinds 0 and 1
     * wrapped in a ResultHandler. The error callback is also passed on its own as the failure
     * consumer. The view's context must be a MainActivity or the cast fails.
     */
    public final void signIn() {
        setState(1);
        MainActivity activity = (MainActivity) navigationView.getContext();
        {
            SignInCallback onSuccess = new SignInCallback(this, 0);
            SignInCallback onError = new SignInCallback(this, 1);
            ResultHandler callback = new ResultHandler(onSuccess, onError, 3);
            PlayGamesFacade.signIn(activity, callback, onError);
        }
    }

    /**
     * Like signIn but with SignInCallback kinds 2 and 3 joined in one CallbackPair. That pair
     * feeds a direct forwarder and a second forwarder wrapped in a ResultDispatcher. The failure
     * path goes through an AuthResultConsumer that holds the activity and both forwarders.
     */
    public final void signInFallback() {
        setState(1);
        MainActivity activity = (MainActivity) navigationView.getContext();
        {
            SignInCallback onSuccess = new SignInCallback(this, 2);
            SignInCallback onError = new SignInCallback(this, 3);
            CallbackPair callbacks = new CallbackPair(onSuccess, 27, onError);
            CallbackConsumer forwarder = new CallbackConsumer(callbacks, 4);
            CallbackConsumer fallbackForwarder = new CallbackConsumer(callbacks, 0);
            ResultDispatcher dispatcher = new ResultDispatcher(fallbackForwarder, 10);
            PlayGamesFacade.signIn(activity, forwarder, new AuthResultConsumer(activity, forwarder, dispatcher));
        }
    }
}
