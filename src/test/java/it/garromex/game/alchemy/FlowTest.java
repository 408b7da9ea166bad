package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import it.garromex.base.fragment.LeaderboardFragment;
import it.garromex.base.tutorial.TutorialActivity;
import it.garromex.game.alchemy.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric tests of start-up flows. They cover the first-run tutorial until it is finished, the
 * change log dialog shown once after a newer entry, reading change entries without a date, and
 * opening the leaderboard from the main activity. Robolectric gives each test fresh app state and
 * preferences, so the first start in every test is a first run.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {



    @Test
    public void firstStartOpensTheTutorialUntilItIsDone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On first start MainActivity launches TutorialActivity; the shadow records the intent
        // without running it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(TutorialActivity.class.getName(), started.getComponent().getClassName());
        // The recorded intent is reused, so the tutorial gets the same extras as a real launch.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = tutorial.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getItemCount());
        // Four next clicks: three move from page 0 to page 3, and the fourth, on the last page,
        // finishes the tutorial.
        for (int i = 0; i < 4; i++) {
            tutorial.findViewById(R.id.next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(tutorial.isFinishing());
        assertFalse(TutorialActivity.shouldShowTutorial());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With the tutorial marked used, a later start launches nothing.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void changeLogShowsOnceAfterANewEntry() {
        Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh install shows no change log.
        assertNull(ShadowDialog.getLatestDialog());
        // Pretend the log was last shown before the newest entry.
        prefs.PrefsRegistry.getInstance("functionalities.registry").prefs
                .edit().putLong("CHANGE_LOG.last_usage", 1L).commit();
        ((app.features.ChangeLog) app.GameApplication.getStats().cache.get("CHANGE_LOG")).entries = null;
        Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // reset forgets the earlier dialog, so null below means no new dialog was shown.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aChangeWithoutADateIsRead() throws Exception {
        app.json.adapter.ArgumentJsonReader json = new app.json.adapter.ArgumentJsonReader(new java.io.InputStreamReader(
                new java.io.ByteArrayInputStream("[{\"text\": \"Undated\"}]".getBytes())));
        app.features.EntryList list = ((com.google.gson.Gson) new app.json.adapter.JsonResourceLoader(0).registry)
                .getAdapter(app.features.EntryList.class).read(json);
        // The entry's text field is read into its name.
        assertEquals("Undated", list.entries.get(0).name);
    }

    @Test
    public void openLeaderboardFromTheGame() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The leaderboard becomes the primary navigation fragment of the nav host once the looper
        // idles.
        assertTrue(activity.openLeaderboard());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment current = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(current instanceof LeaderboardFragment);
    }
}
