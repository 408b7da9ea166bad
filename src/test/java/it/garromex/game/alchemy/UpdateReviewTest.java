/*
 * Runs the app's update flow against Play Core's FakeAppUpdateManager. check registers the app's
 * download listener, reads the fake's update info and hands it to FragmentCallbackHandler. The
 * tests then move the fake through its states and look at what the screen shows.
 */
package it.garromex.game.alchemy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import app.ads.UpdateDownloadListener;
import app.fragment.FragmentCallbackHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdateReviewTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh Game and a fresh fake.
     */
    private final Game game = new Game();
    private final FakeAppUpdateManager updates = new FakeAppUpdateManager(game.activity);

    /** The update check as the main screen runs it at start. */
    private void check() {
        updates.registerListener(new UpdateDownloadListener(updates, game.activity));
        // The fake's task is already complete, so getResult returns at once.
        AppUpdateInfo info = updates.getAppUpdateInfo().getResult();
        new FragmentCallbackHandler(updates, 5, game.activity).onSuccess(info);
        Game.settle();
    }

    @Test
    public void downloadedUpdateOffersARestartThatInstalls() {
        updates.setUpdateAvailable(2);
        check();
        assertTrue(updates.isConfirmationDialogVisible());
        updates.userAcceptsUpdate();
        updates.downloadStarts();
        updates.downloadCompletes();
        Game.settle();
        android.view.View root = game.activity.getWindow().getDecorView();
        assertNotNull(Game.shown(root, game.activity.getString(R.string.update_downloaded)));
        Button restart = (Button) Game.shown(root, game.activity.getString(R.string.update_restart));
        restart.performClick();
        Game.settle();
        assertTrue(updates.isInstallSplashScreenVisible());
    }

    @Test
    public void anUpdateDeclinedBeforeIsNotOfferedAgain() {
        // The 2 in the key matches the version made available below, so that update counts as
        // declined.
        prefs.PrefsRegistry.getInstance("GooglePlay").putBoolean("UPDATE_REQUEST_2", true);
        updates.setUpdateAvailable(2);
        check();
        assertFalse(updates.isConfirmationDialogVisible());
    }
}
