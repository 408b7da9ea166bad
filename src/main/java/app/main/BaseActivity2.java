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

import b7.i_2;
import b7.o_2;

import app.fragment.h_2;

public abstract class BaseActivity2 extends DrawerNavigationActivity {
  public NavDrawerController navigationPresenter;

  public abstract void populateMenu(Menu menu);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast assumes the feature map holds a TimedFunctionality under this key. A missing entry
    // would make hasRecentUsage throw NullPointerException.
    TimedFunctionality promotions =
        (TimedFunctionality)
            GameApplication.getStats().features.get("REFERRAL_PROMOTIONS");
    ScreenFactory factory = new ScreenFactory(0, this);
    // The promotion is built and shown only after recent usage. It is added to the feature's
    // values before show() runs.
    if (promotions.hasRecentUsage()) {
      ReferralPromotion promotion = (ReferralPromotion) factory.get();
      promotions.values.add(promotion);
      promotion.show();
    }
    AdsManager.whenAvailable(this, j8.b_2.e());
    p5.d_2 tag = PlayStoreHelper.TAG;
    // The update check is skipped entirely while debug logging is on.
    if (!AppLog.debugEnabled) {
      try {
        j8.e_2 stream = j8.b_2.b(this);
        UpdateDownloadListener listener = new UpdateDownloadListener(stream, this);
        synchronized (stream) {
          stream.b.a(listener);
        }
        o_2 task = stream.a();
        h_2 handler = new h_2(stream, 5, this);
        task.getClass();
        task.d(i_2.a, handler);
      } catch (Exception e) {
        Telemetry.logThrowable(PlayStoreHelper.TAG, e);
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.navigationPresenter = null;
  }
}
