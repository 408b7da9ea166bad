/*
 * Watches the install state of an in-app update and acts only when the status is 11. At that point
 * it unregisters itself from the AppUpdateManager. It then posts a snackbar task through the
 * activity with the update_downloaded text and an ActionConsumer that holds the same manager. Any
 * Exception raised on the way is logged under the Play Store tag and not rethrown.
 */
package app.ads;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.main.BaseActivity2;
import snackbar.SnackbarTask;

import it.garromex.game.alchemy.R;

/**
 * On update downloaded, shows the update_downloaded message
 */
public final class UpdateDownloadListener implements InstallStateUpdatedListener {
    public final AppUpdateManager updateHolder;
    public final BaseActivity2 activity;

    public UpdateDownloadListener(AppUpdateManager updateManager, BaseActivity2 activity) {
        this.updateHolder = updateManager;
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        try {
            if (installState.installStatus() == 11) {
                {
                    { // Stop listening
                        AppUpdateManager updateManager = this.updateHolder;
                        // Unregistering first stops any further state updates from this manager
                        // reaching the listener, so the message is posted once. The lock is the
                        // manager object itself.
                        synchronized (updateManager) {
                            updateManager.unregisterListener(this);
                        }
                    }
                    BaseActivity2 activity2 = this.activity;
                    AppUpdateManager updateHolder3 = this.updateHolder;
                    {
                        ActionConsumer installExecution = new ActionConsumer(7, updateHolder3);
                        String message = activity2.getString(R.string.update_downloaded);
                        {
                            // The snackbar is handed to the activity's post as a SnackbarTask
                            // rather than being built here; -2 and the action consumer are passed
                            // through as given.
                            activity2.post(new SnackbarTask(activity2, message, -2, installExecution, 1));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Telemetry.logThrowable(PlayStoreHelper.TAG, e);
        }
    }
}
