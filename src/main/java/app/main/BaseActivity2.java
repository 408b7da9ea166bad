/*
 * Activity base that, on creation, may show a referral promotion, waits for ads with a no-op
 * callback, and checks Play for an app update when AppLog.debugEnabled is false. The promotion
 * comes from ScreenFactory kind 0 and is built only when the REFERRAL_PROMOTIONS feature reports
 * recent usage; it is added to that feature's values before show(). The update path registers an
 * UpdateDownloadListener on the AppUpdateManager and passes the update-info result to
 * FragmentCallbackHandler on the main thread. Any exception in that path is logged through
 * Telemetry, so onCreate still completes.
 */
package app.main;

import android.os.Bundle;
import android.view.Menu;

import app.GameApplication;

import app.ads.AdsManager;
import app.ads.NavDrawerController;
import app.ads.PlayStoreHelper;
import app.ads.Telemetry;
import app.ads.UpdateDownloadListener;

import app.alchemy.ui.AppLog;

import app.features.TimedFunctionality;

import app.navigation.ReferralPromotion;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import logging.LogTag;

import app.fragment.FragmentCallbackHandler;

public abstract class BaseActivity2 extends DrawerNavigationActivity {
  public NavDrawerController navigationPresenter;

  public abstract void populateMenu(Menu menu);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast assumes the feature map holds a TimedFunctionality under this key; a missing key
    // yields null, and hasRecentUsage then throws NullPointerException.
    TimedFunctionality promotions =
        (TimedFunctionality)
            GameApplication.getStats().features.get("REFERRAL_PROMOTIONS");
    ScreenFactory factory = new ScreenFactory(0, this);
    if (promotions.hasRecentUsage()) {
      ReferralPromotion promotion = (ReferralPromotion) factory.get();
      promotions.values.add(promotion);
      promotion.show();
    }
    AdsManager.whenAvailable(this, ads -> { });
    LogTag tag = PlayStoreHelper.TAG;
    if (!AppLog.debugEnabled) {
      try {
        AppUpdateManager stream = AppUpdateManagerFactory.create(this);
        UpdateDownloadListener listener = new UpdateDownloadListener(stream, this);
        stream.registerListener(listener);
        Task<AppUpdateInfo> task = stream.getAppUpdateInfo();
        FragmentCallbackHandler handler = new FragmentCallbackHandler(stream, 5, this);
        task.getClass();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, handler);
      } catch (Exception e) {
        Telemetry.logThrowable(PlayStoreHelper.TAG, e);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Clears the presenter so the destroyed activity no longer references it.
    this.navigationPresenter = null;
  }
}
