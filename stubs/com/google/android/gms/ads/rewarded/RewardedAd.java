// Stand-in for AdMob com.google.android.gms.ads.rewarded.RewardedAd. Offline, load hands back a
// placeholder ad on the main thread, and show grants its reward at once (as a watched ad would).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private final ResponseInfo responseInfo;

    RewardedAd(String adUnitId) {
        this.responseInfo = new ResponseInfo("placeholder-" + adUnitId);
    }

    /**
     * Unlike AdMob, which fetches an ad and may call onAdFailedToLoad, this stub ignores the
     * context and request and always calls onAdLoaded.
     */
    public static void load(Context context, String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        final RewardedAd ad = new RewardedAd(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(ad);
            }
        });
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * AdMob shows a full-screen ad and rewards only a watched ad; this stub ignores the activity
     * and calls the listener at once, on the caller's thread.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem() {
        });
    }
}
