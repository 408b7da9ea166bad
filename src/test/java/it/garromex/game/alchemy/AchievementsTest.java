/*
 * Robolectric tests of the achievement chains, driven through a Game helper. They check that
 * failed combinations and discoveries add steps, that extra steps carry into the next tier, that
 * the achievements screen shows steps and XP, and that progress reaches the Play Games
 * achievements client after sign-in. The tall screen qualifier keeps more list rows attached,
 * since row scans only the RecyclerView's current children.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;

import app.GameApplication;
import app.ads.ItemListDistributor;
import app.ads.ScoreItem;
import it.garromex.base.fragment.AchievementsFragment;
import it.garromex.base.view.NavigationView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AchievementsTest {
    /**
     * The chain is looked up in the billing object's pending map by the achievement's string
     * resource.
     */
    private static ItemListDistributor failedExperiments(Game game) {
        return GameApplication.getBilling().pending.get(game.activity.getString(R.string.achievement_failed_experiment));
    }

    /**
     * Index 0 gives the chain's first tier. Any other index gives that tier's own first child, so
     * only two tiers can be reached.
     */
    private static ScoreItem tier(ItemListDistributor chain, int index) {
        ScoreItem item = (ScoreItem) chain.items.iterator().next();
        return index == 0 ? item : (ScoreItem) item.items.iterator().next();
    }

    @Test
    public void aFailedExperimentMovesTheAchievementShownOnItsScreen() {
        Game game = new Game();
        // Air with Soil is a failed experiment: one step on the first tier, which stays locked.
        game.combine("Air", "Soil");
        ScoreItem first = tier(failedExperiments(game), 0);
        assertEquals(1, first.currentStepsProp.getValue());
        assertFalse(first.isUnlocked());
        ((NavigationView) game.activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.achievementsFragment, 0);
        // settle lets the navigation finish before the current fragment is checked.
        Game.settle();
        assertTrue(game.current() instanceof AchievementsFragment);
        assertTrue(((AchievementsFragment) game.current()).adapter.getItemCount() > 0);
    }

    @Test
    public void stepsBeyondATierUnlockItAndStartTheNext() {
        Game game = new Game();
        ItemListDistributor chain = failedExperiments(game);
        // Twelve steps: the first tier is unlocked, and 2 carry into the second, whose state
        // becomes 1.
        chain.distributeExtra(12);
        assertTrue(tier(chain, 0).isUnlocked());
        ScoreItem second = tier(chain, 1);
        assertEquals(1, second.stateProp.getValue());
        assertEquals(2, second.currentStepsProp.getValue());
    }

    /** The achievements screen's row named name: its steps label (null once unlocked) and XP label. */
    private static List<String> row(Game game, String name) {
        RecyclerView list = game.current().getView().findViewById(R.id.recycler);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(android.R.id.text1)).getText())) {
                TextView steps = row.findViewById(android.R.id.secondaryProgress);
                // A hidden steps label reads as null, which is how an unlocked row shows.
                return Arrays.asList(steps.isShown() ? steps.getText().toString() : null,
                        ((TextView) row.findViewById(R.id.xp)).getText().toString());
            }
        }
        return null;
    }

    private static void openAchievements(Game game) {
        ((NavigationView) game.activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.achievementsFragment, 0);
        Game.settle();
    }

    @Test
    public void eachFailureAndDiscoveryIsOneStepAndEveryRowShowsItsXp() {
        Game game = new Game().signIn();
        // The third pair repeats the first, so three failures give 2/10: only distinct failures
        // count.
        for (String[] failure : new String[][]{{"Air", "Water"}, {"Fire", "Soil"}, {"Air", "Water"}}) {
            game.combine(failure);
            View card = game.current().getView().findViewById(R.id.combine);
            card.findViewById(R.id.ingredient1).findViewById(R.id.button).performClick();
            card.findViewById(R.id.ingredient2).findViewById(R.id.button).performClick();
        }
        String[][] discoveries = {{"Soil", "Water"}, {"Plant", "Soil"}, {"Plant", "Soil", "Water"}, {"Fire", "Water"},
                {"Air", "Fire"}, {"Air", "Heat"}, {"Air", "Steam"}, {"Fire", "Sky"}, {"Sky", "Soil"}, {"Water", "Wind"}};
        // Only the first nine discoveries are made, giving 9/10 on Apprentice. A tap on the reveal
        // panel hides it before the next combination.
        for (int i = 0; i < 9; i++) {
            game.combine(discoveries[i]);
            game.current().getView().findViewById(R.id.reveal).performClick();
        }
        openAchievements(game);
        assertEquals(Arrays.asList("2/10", "25 XP"), row(game, "Trial and error"));
        assertEquals(Arrays.asList("9/10", "25 XP"), row(game, "Apprentice"));
        assertEquals("100 XP", row(game, "Master of elements").get(1));

        // Back leaves the achievements screen, so the tenth discovery is combined on the game
        // screen.
        game.activity.getOnBackPressedDispatcher().onBackPressed();
        Game.settle();
        game.combine(discoveries[9]);
        openAchievements(game);
        // The tenth discovery unlocks Apprentice, so its steps label is hidden while the XP label
        // stays.
        assertEquals(Arrays.asList(null, "25 XP"), row(game, "Apprentice"));
    }

    @Test
    public void progressIsSentToPlayGamesOnceSignedIn() {
        Game game = new Game().signIn();
        failedExperiments(game).distributeExtra(3);
        Game.settle();
        // getResult throws on an unfinished task, so settle runs before the result is read.
        Task<AnnotatedData<AchievementBuffer>> load = PlayGames.getAchievementsClient(game.activity).load(false);
        Game.settle();
        AchievementBuffer buffer = load.getResult().get();
        String id = game.activity.getString(R.string.achievement_failed_experiments_10);
        // The value stays -1 if the achievement id is absent, which fails the assertion instead of
        // matching by chance.
        int steps = -1;
        for (int i = 0; i < buffer.getCount(); i++) {
            Achievement a = buffer.get(i);
            if (a.getAchievementId().equals(id)) steps = a.getCurrentSteps();
        }
        // Three steps added to the failed-experiments chain show up in the service as three
        // current steps.
        assertEquals(3, steps);
    }
}
