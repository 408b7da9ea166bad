/*
 * Runnable that starts a rewarded ad load with the application context.
 */
package handlers;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Consumer;

import app.GameApplication;
import app.ads.RewardCallback;
import it.garromex.game.alchemy.R;

/**
 * Kind 8: requests a rewarded ad on the main thread; the loaded ad goes to onSuccess, the load
 * error to onFailure.
 */
public final class DeferredCall implements Runnable {
    /**
     * Built by the caller and passed unchanged to RewardedAd.load.
     */
    public final AdRequest adRequest;
    public final Consumer onSuccess;
    public final Consumer onFailure;
    public final int kind;

    public DeferredCall(AdRequest adRequest, Consumer onSuccess, Consumer onFailure, int kind) {
        this.adRequest = adRequest;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.kind = kind;
    }

    @Override
    public final void run() {
        GameApplication context = GameApplication.instance;
        // RewardCallback receives both consumers; kind is not read here, and the ad unit id comes
        // from the rewarded_ad_unit_id string.
        RewardedAd.load(context, context.getString(R.string.rewarded_ad_unit_id), adRequest,
                new RewardCallback(onSuccess, onFailure));
    }
}
