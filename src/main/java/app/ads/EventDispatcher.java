/*
 * Routes a single Consumer callback to one of seven behaviors chosen by kind. The target and extra
 * fields carry what each kind needs, and the accepted object is the incoming result. Kind 0 runs a
 * Job on the main thread, and kind 1 tags a Bundle. Kind 2 stores fetched counters, kind 3
 * launches a review, and kind 4 commits a snapshot. Kind 5 records one error and forwards another,
 * and kind 6 posts a QueuedTask. Any other kind throws.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import callbacks.StoreCallback;
import compat.QueuedTask;
import data.ValueHolder;
import dialog.AlertDialogBuilder;
import app.alchemy.ui.Poster;
import app.leaderboard.DispatchConsumer;
import jobs.Job;
import logging.LogTag;

import java.util.concurrent.Executor;

import java.util.function.Consumer;

public final class EventDispatcher implements Consumer {
    public final int kind;
    public final Object target;
    public final Object extra;

    public EventDispatcher(Object instance, int type, Object arg) {
        this.kind = type;
        this.target = instance;
        this.extra = arg;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                final AdView request = (AdView) target;
                final String str = (String) extra;
                final AdRequest response = (AdRequest) obj;
                Executor executor = TaskExecutors.MAIN_THREAD;
                // Hands the request to the main thread rather than running it on the caller's
                // thread.
                executor.execute(new Job(request, str, response, 7));
                break;
            case 1:
                final Consumer consumer = (Consumer) target; // could be null
                final Bundle bundle = (Bundle) obj;
                if (consumer != null)
                    consumer.accept(bundle);
                // The consumer runs before screen_class is put, so during its call this key has
                // not yet been set by this method; the value is the simple class name of the extra
                // object.
                bundle.putString("screen_class", extra.getClass().getSimpleName());
                break;
            case 2:
                final ValueHolder values = (ValueHolder) target;
                final Runnable callback = (Runnable) extra;
                SnapshotMetadata loadResult = (SnapshotMetadata) obj;
                // Writes the fetched values into the shared counters and then clears the local
                // increments. UserContext.getCounter sums both stores, so afterwards it reflects
                // only the fetched values until new increments arrive. lastFetch is then stamped
                // to now before the callback runs.
                UserContext.counters.update(new StoreCallback(23, values));
                UserContext.localCounters.prefs.edit().clear().apply();
                UserContext.lastFetch = System.currentTimeMillis();
                callback.run();
                break;
            case 3:
                final ReviewManager launcher = (ReviewManager) target;
                final Activity activity = (Activity) extra;
                final ReviewInfo promptRequest = (ReviewInfo) obj;
                LogTag tag = PlayStoreHelper.TAG;
                // A null request is ignored. A completed request starts no dialog and goes to
                // a completed task instead; otherwise the Play Store shows the review dialog.
                if (promptRequest != null) {
                    launcher.launchReviewFlow(activity, promptRequest);
                }
                break;
            case 4:
                final Snapshot snapshot = (Snapshot) target;
                final Consumer consumer2 = (Consumer) extra;
                SnapshotsClient resultSource = (SnapshotsClient) obj;
                final int[] iArr = PlayGamesFacade.colors;
                // EMPTY_CHANGE commits the snapshot contents without changing its metadata.
                final SnapshotMetadataChange change = SnapshotMetadataChange.EMPTY_CHANGE;
                // Commits the snapshot through the snapshots client. Success goes to the consumer;
                // failure goes to a DispatchConsumer of kind 17.
                Task taskP = resultSource.commitAndClose(snapshot, change);
                taskP.addOnCompleteListener(new TaskResultAdapter(consumer2, new DispatchConsumer(17)));
                break;
            case 5:
                final Consumer consumer3 = (Consumer) target;
                final ApiException apiException1 = (ApiException) extra;
                ApiException apiException = (ApiException) obj;
                // The exception delivered to this callback is only recorded; the consumer receives
                // the ApiException held in extra instead.
                Telemetry.recordException(apiException);
                consumer3.accept(apiException1);
                break;
            case 6:
                final Poster poster = (Poster) target;
                final Consumer consumer4 = (Consumer) extra;
                // The consumer is not called directly: it and the result are wrapped in a
                // QueuedTask and handed to the Poster.
                poster.post(new QueuedTask(consumer4, 25, obj));
                break;
            default:
                // No other kind is built.
                throw new IllegalStateException("EventDispatcher kind " + kind);
        }
    }
}
