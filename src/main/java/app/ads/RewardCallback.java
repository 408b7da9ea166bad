/*
 * Connects a rewarded-ad load to two consumers. A failure is logged, recorded in Crashlytics as an
 * AdException and passed on; a loaded ad has its response info reported before it is passed on.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import it.garromex.base.google.model.AdException;

import java.util.function.Consumer;

public final class RewardCallback extends RewardedAdLoadCallback {

    public final Consumer onSuccess;
    public final Consumer onFailure;

    public RewardCallback(Consumer next, Consumer error) {
        super();
        onSuccess = next;
        onFailure = error;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p1) {
        AdsManager.TAG.error(p1.toString());
        Telemetry.getCrashlytics().recordException(new AdException(p1));
        onFailure.accept(p1);
    }

    @Override
    public final void onAdLoaded(RewardedAd o) {
        RewardedAd rewardedAd = o;
        ResponseInfo details = null;
        // Reading the response info can throw; the ad is still delivered, with null details logged
        // in its place.
        try {
            details = rewardedAd.getResponseInfo();
        } catch (RuntimeException e) {
            AdsManager.TAG.logError("#007 Could not call remote method.", e);
        }
        Telemetry.logAdResponse("rewarded", details);
        onSuccess.accept(rewardedAd);
    }

}
