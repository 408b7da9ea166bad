/*
 * Runs one of several posted jobs chosen by kind: an activity-guarded Runnable, a Play Games sync
 * of achievements or events, a fragment-guarded refresh, or a plain consumer call. target and arg
 * mean something different in each case.
 */
package compat;

import android.app.Activity;

/**
 * Merged posted jobs. Case 20: runs the job (a Runnable) for the activity, only while the activity
 * is still alive.
 */
public final class QueuedTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public QueuedTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20: {
                Activity activity = (Activity) target;
                // The job may have been queued before the activity began finishing. Skipping it
                // then avoids touching a finishing or destroyed screen.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    ((Runnable) arg).run();
                }
                break;
            }
            case 21: {
                // Loads the achievements from Play Games and merges them into the local copy.
                app.ads.AchievementsManager manager = (app.ads.AchievementsManager) target;
                // arg must be the BaseActivity that signs in. The kind-1 callback is passed both
                // inside the handler and as the last argument.
                app.ads.PlayGamesFacade.signIn((app.main.BaseActivity) arg,
                        new app.ads.ResultDispatcher(new app.ads.ResultHandler(new app.ads.AchievementSyncCallback(manager, 0),
                                new app.ads.AchievementSyncCallback(manager, 1), 2), 3),
                        new app.ads.AchievementSyncCallback(manager, 1));
                break;
            }
            case 22: {
                // Loads the events from Play Games and merges them into the local copy.
                app.ads.EventTracker tracker = (app.ads.EventTracker) target;
                // Same shape as case 21, using the event tracker's consumers; arg again must be a
                // BaseActivity.
                app.ads.PlayGamesFacade.signIn((app.main.BaseActivity) arg,
                        new app.ads.ResultDispatcher(new app.ads.ResultHandler(new app.ads.EventBatchConsumer(tracker, 0),
                                new app.ads.EventBatchConsumer(tracker, 1), 1), 6),
                        new app.ads.EventBatchConsumer(tracker, 1));
                break;
            }
            case 24:
                // A screen's refresh after the counters are fetched, while its view still exists.
                if (((androidx.fragment.app.Fragment) target).getView() != null) {
                    ((Runnable) arg).run();
                }
                break;
            // Hands arg to target, which must be a Consumer.
            case 25:
                ((java.util.function.Consumer) target).accept(arg);
                break;
            default:
                // An unknown kind fails only when the task runs, not when it is built.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
