/*
 * Handles a successful in-app update info request from Google Play's app update library and starts
 * an update flow for the given activity when one applies. An available update (availability 2)
 * whose flexible type (0) is allowed starts a flexible flow, unless a stored preference flag for
 * that version code is already true. The completion of that flow goes to an AchievementCallback
 * keyed by the same name. An update reported as developer-triggered and in progress (availability
 * 3) is started again as an immediate flow (type 1).
 */
package app.fragment;

import android.animation.Animator;
import android.util.Log;

import app.ads.AchievementCallback;
import app.ads.PlayStoreHelper;
import app.ads.TaskResultAdapter;
import app.ads.Telemetry;
import app.main.BaseActivity2;
import callbacks.IndexedCallback;
import logging.LogTag;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.util.Map;

/**
 * With the update information at hand, offers the in-app update (mode 5, from the main screen).
 */
@SuppressWarnings("ALL")
public final class FragmentCallbackHandler implements OnSuccessListener {

    public final Object target;

    public final Object payload;

    public final int mode;

    /**
     * target and payload are cast by the interface method, so their types must match the method
     * called.
     */
    public FragmentCallbackHandler(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override

    public final void onSuccess(Object obj) {


        AppUpdateManager appUpdateManager = (AppUpdateManager) this.target;


        BaseActivity2 activity = (BaseActivity2) this.payload;
        AppUpdateInfo resultUpdate = (AppUpdateInfo) obj;
        LogTag tag = PlayStoreHelper.TAG;
        try {
            // The flag key embeds the available version code, so version 42 gives
            // UPDATE_REQUEST_42 and each new version is checked on its own. A missing key reads as
            // false.
            String updateKey = "UPDATE_REQUEST_" + resultUpdate.availableVersionCode();
            boolean isOptional = PlayStoreHelper.LOG_TAG.preferences.getBoolean(updateKey, false);
            int updateAvailable = resultUpdate.updateAvailability();
            if (updateAvailable == 2 && resultUpdate.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(0).build())) {
                if (!isOptional) {
                    Task result = appUpdateManager.startUpdateFlow(resultUpdate, activity, AppUpdateOptions.newBuilder(0).build());
                    result.addOnCompleteListener(new TaskResultAdapter(new AchievementCallback(updateKey, 2), new IndexedCallback(5)));
                }
            } else if (updateAvailable == 3) {
                appUpdateManager.startUpdateFlow(resultUpdate, activity, AppUpdateOptions.newBuilder(1).build());
            }
        } catch (Exception exception) {
            Telemetry.logThrowable(PlayStoreHelper.TAG, exception);
        }
    }
}
