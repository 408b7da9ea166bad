package app.ads;

import android.view.View;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.google.android.play.core.install.InstallException;

/**
 * kind 0 expects an AppUpdateManager target; every other kind expects a NavDrawerController.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(int type, Object instance) {
        this.kind = type;
        this.target = instance;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AppUpdateManager updateManager = (AppUpdateManager) target;
                { // Complete the downloaded update
                    // Without the Play Store this fails with install error -9 inside the returned task.
                    updateManager.completeUpdate();
                }
                break;
            default:
                NavDrawerController controller = (NavDrawerController) target;
                int i2 = controller.state;
                // Only states 0 and 2 react. Clicks while signing in (1) or signed in (3) do
                // nothing, so a pending sign-in is not restarted.
                if (i2 == 0) {
                    controller.signInFallback();
                } else if (i2 == 2) {
                    controller.signIn();
                }
                break;
        }
    }
}
