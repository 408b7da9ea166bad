/*
 * Checks the leaderboard screen with the Game driver: a signed-in player's one discovery appears
 * as their own score of 1. The friends toggle and the span spinner reload the list, and their
 * choices are still set when the leaderboard is opened again after navigating up. When signed out,
 * the screen shows the string that asks the player to sign in.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import it.garromex.base.fragment.LeaderboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall h2000dp screen keeps the leaderboard rows laid out, so they can be read straight from
 * the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class LeaderboardTest {
    @Test
    public void aDiscoveryIsTheOwnScoreOnTheLeaderboard() {
        // Signs in before the discovery; the own score row then reads 1.
        Game game = new Game().signIn();
        game.combine("Water", "Fire");
        assertTrue(game.activity.openLeaderboard());
        Game.settle();
        assertTrue(game.current() instanceof LeaderboardFragment);
        TextView score = game.current().getView().findViewById(R.id.item_score).findViewById(R.id.score);
        assertEquals("1", score.getText().toString());
    }

    @Test
    public void friendsAndSpanChoicesReloadAndAreKept() {
        Game game = new Game().signIn();
        game.combine("Water", "Fire");
        game.activity.openLeaderboard();
        Game.settle();
        LeaderboardFragment board = (LeaderboardFragment) game.current();
        // Turning on the toggle and picking spinner position 1 reload the list. The list then
        // holds a single row with the score 1.
        board.binding.toggle.setChecked(true);
        board.binding.spinner.setSelection(1);
        Game.settle();
        // The fragment is fetched again after settling, so the checks read whatever instance is
        // shown now.
        board = (LeaderboardFragment) game.current();
        androidx.recyclerview.widget.RecyclerView list = board.getView().findViewById(R.id.list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.score)).getText().toString());
        // Leaves the screen and opens it again. The toggle and spinner come back as they were set,
        // so the choices outlive the fragment.
        assertTrue(game.activity.onSupportNavigateUp());
        Game.settle();
        game.activity.openLeaderboard();
        Game.settle();
        board = (LeaderboardFragment) game.current();
        assertTrue(board.binding.toggle.isChecked());
        assertEquals(1, board.binding.spinner.getSelectedItemPosition());
    }

    @Test
    public void signedOutTheLeaderboardAsksToSignIn() {
        Game game = new Game();
        game.activity.openLeaderboard();
        Game.settle();
        // Without signing in, the screen shows the string that asks the player to sign in.
        assertNotNull(Game.shown(game.current().getView(), game.activity.getString(R.string.leaderboard_not_logged)));
    }
}
