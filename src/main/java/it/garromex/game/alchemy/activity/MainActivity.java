/*
 * Drawer-menu activity for the game. On resume it refreshes the application and syncs the store,
 * and on start it opens the tutorial when TutorialActivity.shouldShowTutorial says so. The
 * tutorial is launched by packing a Tutorial of four fragment classes into a Bundle. The menu
 * titles are filled from a usage counter and a remote config value. The leaderboard is reached
 * through the navigation graph only when the current destination offers that action.
 */
package it.garromex.game.alchemy.activity;

import app.GameApplication;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import app.main.BaseActivity2;
import app.main.MenuDrawerActivity;

import androidx.navigation.NavDestination;

import alloc.TypeUtils;

import app.ads.UserContext;

import it.garromex.base.tutorial.Tutorial;
import it.garromex.base.tutorial.TutorialActivity;
import it.garromex.game.alchemy.AlchemyApplication;
import it.garromex.game.alchemy.R;

import java.io.Serializable;
import java.util.HashMap;

import store.GameStore;

import app.tutorial.BaseTutorialFragment;
import app.tutorial.IngredientsTutorialFragment;
import app.tutorial.RevealTutorialFragment;
import app.tutorial.SteamTipsTutorialFragment;

import androidx.navigation.NavController;

import args.TutorialArgs;

import handlers.ActivityAction;
import app.main.SwitchFunction;

public class MainActivity extends MenuDrawerActivity {
    public static final int STATIC_INIT;


    static {
        STATIC_INIT = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // STATIC_INIT is assigned in a static block rather than being a compile-time constant, so
        // reading it forces AlchemyApplication's class initialization.
        int staticInit = AlchemyApplication.STATIC_INIT;
        GameApplication.refresh();
        GameStore.sync();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if(TutorialActivity.shouldShowTutorial()) {
            openTutorial();
        }
    }

    public final void openTutorial() {
        // The fragment classes are passed in this order.
        Tutorial tutorial = new Tutorial(BaseTutorialFragment.class, IngredientsTutorialFragment.class,
                RevealTutorialFragment.class, SteamTipsTutorialFragment.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("tutorial", tutorial);
        TutorialArgs tutorialArgs = new TutorialArgs(map);
        Bundle bundle = new Bundle();
        // The map holds only the "tutorial" key, so this branch always runs, and the value goes
        // into the Bundle under the same key.
        HashMap arguments = tutorialArgs.arguments;
        if (arguments.containsKey("tutorial")) {
            Tutorial argument = (Tutorial) arguments.get("tutorial");
            // Choosing the branch: if Tutorial implements Parcelable, or the argument is null, it
            // goes in as a Parcelable (null stays null). If Tutorial implements only Serializable,
            // it goes in as Serializable. If it implements neither, the call throws instead of
            // starting the activity.
            if (!Parcelable.class.isAssignableFrom(Tutorial.class) && argument != null) {
                if (!Serializable.class.isAssignableFrom(Tutorial.class)) {
                    throw new UnsupportedOperationException(Tutorial.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("tutorial", (Serializable) Serializable.class.cast(argument));
            } else {
                bundle.putParcelable("tutorial", (Parcelable) Parcelable.class.cast(argument));
            }
        }
        // TutorialActivity receives the tutorial as an intent extra under "tutorial".
        startActivity(new Intent(this, TutorialActivity.class).putExtras(bundle));
    }

    @Override
    public final void populateMenu(Menu menu) {
        // The tips title is formatted with the current "tips" counter, for example 3 gives the
        // string with 3 in place.
        menu.findItem(R.id.tips)
                .setTitle(getString(R.string.tips, Integer.valueOf(UserContext.getCounter("tips"))));

        // When remote config has no "rewardedAd.amount", the title shows 2.
        menu.findItem(R.id.rewarded_tips)
                .setTitle(getString(R.string.rewarded_tips_description,
                Integer.valueOf(GameApplication.instance.getConfig().remote.getInt("rewardedAd.amount", 2))));

        MenuItem liveTips = menu.findItem(R.id.free_tips);
        ActivityAction live = new ActivityAction(this, 1);
        // The free-tips item is updated with an ActivityAction bound to this activity. The
        // rewarded-tips item below gets a different SwitchFunction and no action.
        TypeUtils.update(this, liveTips, new SwitchFunction(7), live);

        TypeUtils.update(this, menu.findItem(R.id.rewarded_tips), new SwitchFunction(6), null);
    }

    /**
     * Returns true only when navigation actually happened; callers get false when the current
     * screen has no openLeaderboard action.
     */
    public final boolean openLeaderboard() {
        final String leaderboardId = getString(R.string.leaderboard_master_of_elements);
        HashMap<String, String> arguments = new HashMap<>();
        if (leaderboardId == null) {
            throw new IllegalArgumentException("Argument \"leaderboardId\" is marked as non-null but was passed a null value.");
        }
        arguments.put("leaderboardId", leaderboardId);

        NavController navigator = getNavigator();
        NavDestination destination = navigator.getCurrentDestination();
        boolean success;
        // A null current destination, or one without the openLeaderboard action, skips navigation
        // instead of letting navigate throw.
        if (destination != null && destination.getAction(R.id.openLeaderboard) != null) {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("leaderboardId")) {
                bundle.putString("leaderboardId", arguments.get("leaderboardId"));
            }
            // Only leaderboardId is ever put in the map, so leaderboardCode and gameCode always go
            // into the Bundle as explicit nulls.
            if (arguments.containsKey("leaderboardCode")) {
                bundle.putString("leaderboardCode", arguments.get("leaderboardCode"));
            } else {
                bundle.putString("leaderboardCode", null);
            }
            if (arguments.containsKey("gameCode")) {
                bundle.putString("gameCode", arguments.get("gameCode"));
            } else {
                bundle.putString("gameCode", null);
            }
            navigator.navigate(R.id.openLeaderboard, bundle, null);
            success = true;
        } else {
            success = false;
        }
        // onNavigationDone runs only after a successful navigate.
        if(success) onNavigationDone();

        return success;
    }
}
