/*
 * page starts the game and opens the tutorial. It then starts TutorialActivity from the intent the
 * game launched, jumps the pager to a page, and returns the first fragment view of the wanted
 * type. tap sends a real down and up touch through the page. The tests play a page, check its own
 * display, and check that the UserContext counters stay at 0.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.UserContext;
import app.tutorial.RevealTutorialFragment;
import app.tutorial.SteamTipsTutorialFragment;
import it.garromex.base.tutorial.TutorialActivity;
import it.garromex.game.alchemy.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tutorial's pages play the game on their own cards, leaving the player's counters alone. */
@RunWith(RobolectricTestRunner.class)
public class TutorialPagesTest {
    private static View page(int index, Class<? extends Fragment> type) {
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        game.openTutorial();
        // The tutorial is built from the intent openTutorial started, so it gets whatever extras
        // the game sent.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class,
                shadowOf(game).getNextStartedActivity()).setup().get();
        ((ViewPager2) tutorial.findViewById(R.id.pager)).setCurrentItem(index, false);
        // setCurrentItem with false jumps without smooth scrolling, and settling lets the page
        // fragment be created before the search.
        GameScreenTest.settle();
        for (Fragment fragment : tutorial.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.getView();
        }
        throw new AssertionError("no page " + type);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A finger's tap at the middle of the target, dispatched from the page as the screen would. */
    private static void tap(View page, View target) {
        int[] at = new int[2];
        int[] pageAt = new int[2];
        target.getLocationInWindow(at);
        page.getLocationInWindow(pageAt);
        // Centre of the target relative to the page: a 100 by 40 target at window (60, 300) on a
        // page at (0, 200) gives x = 110, y = 120.
        float x = at[0] - pageAt[0] + target.getWidth() / 2f;
        float y = at[1] - pageAt[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatching from the page lets its own touch handling see the gesture, which
        // performClick on the target would skip. Down and up 50 ms apart form a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        GameScreenTest.settle();
    }

    @Test
    public void pageThreeCombinesFireAndWaterWithoutCountingIt() {
        View page = page(2, RevealTutorialFragment.class);
        page.findViewById(R.id.ingredient_1).performClick();
        page.findViewById(R.id.ingredient_2).performClick();
        page.findViewById(R.id.cook).findViewById(R.id.combineButton).findViewById(R.id.button).performClick();
        GameScreenTest.settle();
        View reveal = page.findViewById(R.id.reveal);
        assertEquals(View.VISIBLE, reveal.getVisibility());
        assertEquals("Steam", text(reveal, R.id.name));
        assertEquals(View.VISIBLE, page.findViewById(R.id.advice2).getVisibility());
        // The tutorial's combine shows Steam without adding to the game's steam counter.
        assertEquals(0, UserContext.getCounter("steam"));
    }

    @Test
    public void pageFourSpendsOneOfItsOwnTips() {
        View page = page(3, SteamTipsTutorialFragment.class);
        View card = page.findViewById(R.id.ingredient_result);
        assertEquals("? ? ?", text(card, R.id.name));
        assertEquals("Tips: 3", text(page, android.R.id.text1));
        tap(page, card);
        assertEquals("Steam", text(card, R.id.name));
        assertEquals("Tips: 2", text(page, android.R.id.text1));
        // The page's tips drop from 3 to 2 while the player's tips counter stays 0.
        assertEquals(0, UserContext.getCounter("tips"));
    }
}
