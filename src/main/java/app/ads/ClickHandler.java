package app.ads;

import android.view.View;

import appupdate.UpdateManager;
import appupdate.UpdateService;
import appupdate.UpdateTask;
import binder.ServiceBinder;
import tasks.TaskSource;

import com.google.android.gms.internal.ads.i81;
import com.google.android.play.core.install.InstallException;

/**
 * kind 0 expects an UpdateManager target; every other kind expects a NavDrawerController.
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
                UpdateManager updateManager = (UpdateManager) target;
                { // Complete the downloaded update
                    String packageName = updateManager.context.getPackageName();
                    UpdateService service = updateManager.service;
                    ServiceBinder binder = service.binder;
                    // Without a binder, install error -9 is reported instead of completing.
                    if (binder == null) {
                        Object[] objArr = {-9};
                        UpdateService.logger.error("onError(%d)", objArr);
                        i81.e(new InstallException(-9));
                    } else {
                        Object[] objArr2 = {packageName};
                        UpdateService.logger.info("completeUpdate(%s)", objArr2);
                        TaskSource inOut = new TaskSource();
                        // The completion task is wrapped in a second task and run on the binder's
                        // handler thread.
                        UpdateTask completeTask = new UpdateTask(service, inOut, inOut, packageName, 1);
                        UpdateTask postTask = new UpdateTask(binder, inOut, inOut, completeTask, 2);
                        binder.getHandler().post(postTask);
                    }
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
