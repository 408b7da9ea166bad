/*
 * Shows the loader's rewarded ad as one task of a paired-action queue. runFirst takes the ad and
 * shows it, runSecond reports failure, and the reward callback forwards the reward to onSuccess. A
 * task that finds the ad already taken puts itself back on the loader's queue, so it runs again
 * when the loader next resolves.
 */
package app.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.function.Consumer;

import app.main.BaseActivity;

/**
 * Shows the loaded rewarded ad; the earned reward goes to onSuccess. An ad is shown once, so the
 * loader's ad is cleared and the next request loads a new one.
 */
public final class ShowAdTask implements PairedAction, OnUserEarnedRewardListener {
    public final RewardedAdLoader loader;
    public final BaseActivity activity;
    public final Consumer onSuccess;
    public final Runnable onFailure;

    public ShowAdTask(RewardedAdLoader loader, BaseActivity activity, Consumer onSuccess, Runnable onFailure) {
        this.loader = loader;
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void runFirst() {
        RewardedAd ad = loader.rewardedAd;
        if (ad == null) {
            // An earlier task of the same load has shown the ad: wait for the next one.
            loader.enqueue(this);
            return;
        }
        // The ad is cleared before it is shown, so a second task in the same batch sees null and
        // waits instead of showing this ad again.
        loader.rewardedAd = null;
        // This task is passed as the reward listener, so onSuccess runs only when the ad reports
        // an earned reward.
        ad.show(activity, this);
    }

    @Override
    public final void runSecond() {
        // On the failure path the loader's ad is left untouched.
        onFailure.run();
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        onSuccess.accept(reward);
    }
}
