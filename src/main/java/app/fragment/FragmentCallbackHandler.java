package app.fragment;

import android.animation.Animator;
import android.util.Log;

import app.ads.AchievementCallback;
import app.ads.PlayStoreHelper;
import app.ads.TaskResultAdapter;
import app.ads.Telemetry;
import app.alchemy.ui.ProgressListener;
import app.leaderboard.EventBusHolder;
import app.leaderboard.ProgressEvent;
import app.logging.LogTag;
import app.main.BaseActivity2;
import checks.NullChecks;
import events.Event;
import events.EventHandler;
import guard.GuardedTask;
import handlers.IndexedCallback;
import reporting.DropReason;
import signal.CancelCallback;
import store.EventStore;
import tasks.PendingTask;
import tasks.SuccessListener;
import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateOptions;
import upload.DroppedEvent;
import upload.UploadScheduler;

import java.util.Map;

/**
 * Callback whose behaviour depends on the interface it is called through and,
 * for database tasks, on {@code mode}.
 */
@SuppressWarnings("ALL")
public final class FragmentCallbackHandler implements CancelCallback, GuardedTask, EventHandler, SuccessListener, ProgressListener {

    public final Object target;

    public final Object payload;

    public final int mode;

    /**
     * target and payload are cast differently by each interface method, so their types must match
     * the method called. mode only matters in runDatabaseTask.
     */
    public FragmentCallbackHandler(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void postProgress(int max, int progress) {
        EventBusHolder eventBusHolder = (EventBusHolder) this.target;
        ProgressListener callbacks = (ProgressListener) this.payload;
        // getClass throws NullPointerException on a null target before the event is built.
        eventBusHolder.getClass();
        ProgressEvent event = new ProgressEvent(callbacks, max, progress);
        eventBusHolder.post(event);
    }

    @Override
    public Object runDatabaseTask() {
        // Mode 2 deletes stored events by id. Every other mode records an invalid-payload drop for
        // each map entry.
        switch (mode) {
            case 2:
                UploadScheduler scheduler = (UploadScheduler) this.target;
                Iterable<Long> inputIds = (Iterable<Long>) payload;
                EventStore repository = (EventStore) scheduler.eventStore;
                repository.getClass();
                // Nothing is deleted for an empty id iterable. The statement is only built when
                // there is at least one id.
                if (inputIds.iterator().hasNext()) {
                    repository.getDatabase().compileStatement("DELETE FROM events WHERE _id in " + EventStore.toInClause(inputIds)).execute();
                }
                return null;

            default:
                UploadScheduler uploadScheduler = (UploadScheduler) this.target;
                Map<String, Integer> payloadFileKey = (Map<String, Integer>) payload;
                uploadScheduler.getClass();
                for (Map.Entry<String, Integer> entry : payloadFileKey.entrySet()) {
                    // The Integer value widens to the long file key. A null value would throw
                    // while unboxing.
                    long fileKey = entry.getValue();
                    DroppedEvent invalidPayload = new DroppedEvent(fileKey, entry.getKey(), DropReason.INVALID_PAYLOD);
                    EventStore metricsStore = (EventStore) uploadScheduler.metricsStore;
                    metricsStore.getClass();
                    metricsStore.recordDroppedEvent(invalidPayload);
                }
                return null;
        }
    }

    @Override
    public final void cancel() {
        Animator animator = (Animator) target;
        FragmentOperation operation = (FragmentOperation) payload;
        NullChecks.checkParameter(operation, "$operation");
        // The animator is ended before the cancellation is logged.
        animator.end();
        // Level 2 is Log.VERBOSE, matching the Log.v call below.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final void dispatchEvent(Event event) {
        EventHandler handler = (EventHandler) this.target;
        EventHandler handler2 = (EventHandler) this.payload;
        // target gets the event first, then payload. If the first throws, the second is never
        // called.
        handler.dispatchEvent(event);
        handler2.dispatchEvent(event);
    }

    @Override
    public final void onRequestResult(Object obj) {
        UpdateManager appUpdateManager = (UpdateManager) this.target;
        BaseActivity2 activity = (BaseActivity2) this.payload;
        UpdateInfo resultUpdate = (UpdateInfo) obj;
        LogTag tag = PlayStoreHelper.TAG;
        try {
            String updateKey = "UPDATE_REQUEST_" + resultUpdate.updateId;
            // A true flag under this key stops the availability-2 flow from starting again. The
            // same key goes to the completion callback.
            boolean isOptional = PlayStoreHelper.LOG_TAG.preferences.getBoolean(updateKey, false);
            int updateAvailable = resultUpdate.availability;
            // Availability 2 starts a flow only if the info yields an intent for options 0.
            // Availability 3 starts one with options 1 and no further checks.
            if (updateAvailable == 2 && resultUpdate.intentFor(UpdateOptions.newBuilder(0).build()) != null) {
                if (!isOptional) {
                    PendingTask result = appUpdateManager.startUpdateFlow(resultUpdate, activity, UpdateOptions.newBuilder(0).build());
                    result.addCompleteListener(new TaskResultAdapter(new AchievementCallback(updateKey, 2), new IndexedCallback(5)));
                }
            } else if (updateAvailable == 3) {
                appUpdateManager.startUpdateFlow(resultUpdate, activity, UpdateOptions.newBuilder(1).build());
            }
        } catch (Exception exception) {
            Telemetry.logThrowable(PlayStoreHelper.TAG, exception);
        }
    }
}
