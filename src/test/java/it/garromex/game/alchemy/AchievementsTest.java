package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;

import app.GameApplication;
import app.ads.ItemListDistributor;
import app.ads.ScoreItem;
import it.garromex.base.fragment.AchievementsFragment;
import it.garromex.base.view.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class AchievementsTest {
    private static ItemListDistributor failedExperiments(Game game) {
        return GameApplication.getBilling().pending.get(game.activity.getString(R.string.achievement_failed_experiment));
    }

    private static ScoreItem tier(ItemListDistributor chain, int index) {
        ScoreItem item = (ScoreItem) chain.items.iterator().next();
        return index == 0 ? item : (ScoreItem) item.items.iterator().next();
    }

    @Test
    public void aFailedExperimentMovesTheAchievementShownOnItsScreen() {
        Game game = new Game();
        game.combine("Air", "Soil");
        ScoreItem first = tier(failedExperiments(game), 0);
        assertEquals(1, first.currentStepsProp.getValue());
        assertFalse(first.isUnlocked());
        ((NavigationView) game.activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.achievementsFragment, 0);
        Game.settle();
        assertTrue(game.current() instanceof AchievementsFragment);
        assertTrue(((AchievementsFragment) game.current()).adapter.getItemCount() > 0);
    }

    @Test
    public void stepsBeyondATierUnlockItAndStartTheNext() {
        Game game = new Game();
        ItemListDistributor chain = failedExperiments(game);
        chain.distributeExtra(12);
        assertTrue(tier(chain, 0).isUnlocked());
        ScoreItem second = tier(chain, 1);
        assertEquals(1, second.stateProp.getValue());
        assertEquals(2, second.currentStepsProp.getValue());
    }

    @Test
    public void progressIsSentToPlayGamesOnceSignedIn() {
        Game game = new Game().signIn();
        failedExperiments(game).distributeExtra(3);
        Game.settle();
        AchievementBuffer buffer = PlayGames.getAchievementsClient(game.activity).load(false).getResult().get();
        String id = game.activity.getString(R.string.achievement_failed_experiments_10);
        int steps = -1;
        for (int i = 0; i < buffer.getCount(); i++) {
            Achievement a = buffer.get(i);
            if (a.getAchievementId().equals(id)) steps = a.getCurrentSteps();
        }
        assertEquals(3, steps);
    }
}
