/*
 * Finishes a RewardedAdLoader's load: kind 0 keeps the ad, then both kinds clear loading and
 * dispatch every queued task with a success or failure code.
 */
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.leaderboard.DispatchConsumer;

/**
 * End of a rewarded-ad load. Kind 0: the ad is kept and every waiting task runs; kind 1: the load
 * failed and every waiting task is told so.
 */
public final class LoadCallback implements Consumer {
    public final RewardedAdLoader loader;
    public final int kind;

    public LoadCallback(RewardedAdLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        if (kind == 0) {
            // Kind 1 leaves any earlier ad in place.
            loader.rewardedAd = (RewardedAd) result;
        }
        // Cleared before the tasks run, so a task can start a fresh load.
        loader.loading = false;
        // The queue is emptied before the tasks run, so a task that queues again waits for a new
        // load.
        ArrayList tasks = new ArrayList(loader.pendingTasks);
        loader.pendingTasks.clear();
        // Each task gets DispatchConsumer 2 on success and 3 on failure.
        tasks.forEach(new DispatchConsumer(kind == 0 ? 2 : 3));
    }
}
