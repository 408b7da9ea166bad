/*
 * Drives the real main screen under Robolectric. start builds MainActivity and settles it before
 * each test. discoverSteam finds the Water and Fire rows in the game fragment's list, clicks both,
 * then presses the combine card's button and settles again. One test reads the achievement's
 * currentStepsProp through GameApplication.getBilling(). The other first taps the drawer header,
 * then reads the player's own score back through the Play Games leaderboards client.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.material.navigation.NavigationView;

import app.GameApplication;
import it.garromex.game.alchemy.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A discovery moves the discovered-elements achievement and submits the found count as score. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class ProgressSyncTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GameScreenTest.settle();
    }

    private void discoverSteam() {
        // The game screen is the nav host's primary navigation fragment, reached through the
        // host's child fragment manager.
        Fragment game = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = game.getView().findViewById(R.id.recycler);
        for (String name : new String[]{"Water", "Fire"}) {
            // Only rows currently attached as children of the list are searched, so a row scrolled
            // out of view would not be clicked.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.name);
                if (text != null && name.contentEquals(text.getText())) list.getChildAt(i).performClick();
            }
        }
        View card = game.getView().findViewById(R.id.combine);
        card.findViewById(R.id.combineButton).findViewById(R.id.button).performClick();
        GameScreenTest.settle();
    }

    @Test
    public void discoveryMovesTheDiscoveredElementsAchievement() {
        discoverSteam();
        assertEquals(1, GameApplication.getBilling()
                .getAchievement(activity.getString(R.string.achievement_discovered_elements_10)).currentStepsProp.getValue());
    }

    @Test
    public void discoverySubmitsTheFoundCountToTheLeaderboard() {
        // Signed in from the drawer header, as a player does.
        ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0).performClick();
        GameScreenTest.settle();
        discoverSteam();
        // Span 2 and collection 0 are the Play Games values for all time and public. getResult is
        // read at once, so the task must already be complete after settling.
        AnnotatedData<LeaderboardScore> own = PlayGames.getLeaderboardsClient(activity)
                .loadCurrentPlayerLeaderboardScore(activity.getString(R.string.leaderboard_master_of_elements), 2, 0).getResult();
        assertEquals("1", own.get().getDisplayScore());
    }
}
