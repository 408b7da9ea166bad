/*
 * Checks Play Games sign-in and the cloud save of tips. signedIn confirms the drawer header starts
 * in state 0, then taps it and lets the looper run, which moves the header to state 3 and creates
 * the PlayGamesFacade. sync clears UserContext.lastFetch, then refreshes the user context with a
 * callback that counts completions in synced, and runs the looper. The tests check which store
 * holds tips after a sync: counters when signed in, localCounters when signed out. They also check
 * that tips are restored on an empty device and that a save conflicting with another commit still
 * completes.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;

import app.ads.NavDrawerController;
import app.ads.PlayGamesFacade;
import app.ads.UserContext;
import it.garromex.game.alchemy.activity.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    /**
     * JUnit builds a new test instance for each test, so this count starts at 0 every time.
     */
    private final AtomicInteger synced = new AtomicInteger();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the view tree depth-first and returns the first TextView with exactly this text, or
     * null if there is none.
     */
    private static TextView shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = shown(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static MainActivity signedIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        NavDrawerController header = activity.navigationPresenter;
        // The header is in state 0 before the tap, and the tap is what starts sign-in.
        assertEquals(0, header.state);
        header.headerBinding.getFrameLayout().performClick();
        idle();
        return activity;
    }

    /**
     * lastFetch is reset to 0 before every refresh. Each call adds one to synced when its refresh
     * completes.
     */
    private void sync(MainActivity activity) {
        UserContext.lastFetch = 0;
        UserContext.refreshUserContext(activity, synced::incrementAndGet);
        idle();
    }

    @Test
    public void headerSignInShowsTheProfile() {
        MainActivity activity = signedIn();
        assertEquals(3, activity.navigationPresenter.state);
        assertNotNull(PlayGamesFacade.instance);
        ((androidx.drawerlayout.widget.DrawerLayout) activity.findViewById(R.id.activity_navigation_with_drawer))
                .openDrawer(androidx.core.view.GravityCompat.START, false);
        View header = activity.navigationPresenter.headerBinding.getFrameLayout();
        TextView name = shown(header, "Local player");
        assertNotNull(name);
        // isShown needs the view and all its ancestors to be visible, which is why the drawer is
        // opened first.
        assertTrue(name.isShown());
    }

    @Test
    public void tipsAreSavedToTheCloudAndRestored() {
        MainActivity activity = signedIn();
        UserContext.incrementCounter(5, "tips");
        sync(activity);
        assertEquals(1, synced.get());
        assertEquals(5, UserContext.counters.getInt("tips", 0));
        // After the sync the five tips sit in counters and none remain in localCounters.
        assertEquals(0, UserContext.localCounters.getInt("tips", 0));
        // A new device: nothing stored locally.
        UserContext.counters.prefs.edit().clear().commit();
        assertEquals(0, UserContext.getCounter("tips"));
        sync(activity);
        assertEquals(2, synced.get());
        assertEquals(5, UserContext.getCounter("tips"));
    }

    @Test
    public void aConflictingSaveIsResolvedAndTheSyncCompletes() {
        MainActivity activity = signedIn();
        SnapshotsClient client = PlayGames.getSnapshotsClient(activity);
        // A snapshot of the same name is opened directly and kept as a stale handle from before
        // the app's own sync.
        com.google.android.gms.tasks.Task<SnapshotsClient.DataOrConflict<Snapshot>> opened =
                client.open("UserContext", true, SnapshotsClient.RESOLUTION_POLICY_MANUAL);
        idle();
        Snapshot stale = opened.getResult().getData();
        UserContext.incrementCounter(1, "tips");
        sync(activity);
        // Committing the stale handle with 7 tips after the app has saved creates a conflicting
        // save. The next sync still completes, making two completions in all, and reads 7.
        stale.getSnapshotContents().writeBytes("{\"tips\":7}".getBytes());
        client.commitAndClose(stale, SnapshotMetadataChange.EMPTY_CHANGE);
        idle();
        sync(activity);
        assertEquals(2, synced.get());
        assertEquals(7, UserContext.getCounter("tips"));
    }

    @Test
    public void signedOutSyncKeepsTheTipsLocal() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        UserContext.incrementCounter(2, "tips");
        sync(activity);
        // Without sign-in no PlayGamesFacade exists. The two tips stay in localCounters and are
        // still what getCounter returns.
        assertNull(PlayGamesFacade.instance);
        assertEquals(2, UserContext.localCounters.getInt("tips", 0));
        assertEquals(2, UserContext.getCounter("tips"));
    }
}
