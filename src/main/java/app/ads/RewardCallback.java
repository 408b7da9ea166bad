package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.jq;
import com.google.android.gms.internal.ads.os;

import adsdk.AdLoadError;
import adsdk.AdResponse;
import common.ResponseDetails;
import rewarded.RewardedLoadCallback;

import it.garromex.base.google.model.AdException;

import java.util.function.Consumer;

public final class RewardCallback extends RewardedLoadCallback {

    public final Consumer onSuccess;
    public final Consumer onFailure;

    public RewardCallback(Consumer next, Consumer error) {
        super();
        onSuccess = next;
        onFailure = error;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError p1) {
        // Logged, reported as an AdException, then forwarded to onFailure.
        AdsManager.TAG.error(p1.toString());
        Telemetry.getCrashlytics().report(new AdException(p1));
        onFailure.accept(p1);
    }

    @Override
    public final void onAdLoaded(Object o) {
        jq rewardedAd = (jq) o;
        ResponseDetails details = null;
        // Response details are best effort. A missing client or a remote failure leaves them null,
        // and the ad is still logged and delivered.
        try {
            aq client = rewardedAd.a;
            if (client != null) {
                details = client.c();
            }
        } catch (RemoteException e) {
            os.i("#007 Could not call remote method.", e);
        }
        Telemetry.logAdResponse("rewarded", new AdResponse(details));
        onSuccess.accept(rewardedAd);
    }

}
