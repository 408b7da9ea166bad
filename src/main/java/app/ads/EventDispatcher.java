package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.i81;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import callbacks.StoreCallback;
import common.DialogLauncher;
import common.SnapshotRequest;
import data.ValueHolder;
import dialog.AlertDialogBuilder;
import app.alchemy.ui.Poster;
import app.games.connect.ResultSource;
import app.leaderboard.DispatchConsumer;
import executor.TaskExecutor;
import jobs.Job;
import logging.Logger;
import notices.Notice;
import notices.NoticeAction;
import notices.NoticePresenter;
import notices.NoticeType;
import prompts.PromptRequest;
import prompts.PromptRequestImpl;
import queue.QueuedTask;
import receivers.TaskResultReceiver;
import requests.Request;
import requests.Response;
import snapshots.LoadResult;
import snapshots.Snapshot;
import snapshots.SnapshotChange;
import snapshots.SnapshotChanges;
import tasks.GameTask;
import tasks.TaskSource;
import types.TypeCode;

import java.util.function.Consumer;

/**
 * One Consumer for many callbacks: kind picks the branch and fixes what target, extra and the
 * argument must be. Mismatched types throw ClassCastException.
 */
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
                final Request request = (Request) target;
                final String str = (String) extra;
                final Response response = (Response) obj;
                TaskExecutor executor = TaskExecutor.getInstance();
                // Hands the request to the shared executor rather than running it on the caller's
                // thread.
                executor.execute(new Job(request, str, response, 7));
                break;
            case 1:
                // The consumer may be null. extra must not be null. screen_class is added after
                // the consumer runs, so a consumer reading the bundle right away won't see it.
                final Consumer consumer = (Consumer) target; // could be null
                final Bundle bundle = (Bundle) obj;
                if (consumer != null)
                    consumer.accept(bundle);
                bundle.putString("screen_class", extra.getClass().getSimpleName());
                break;
            case 2:
                final ValueHolder values = (ValueHolder) target;
                final Runnable callback = (Runnable) extra;
                LoadResult loadResult = (LoadResult) obj;
                // The update is requested before local counts are cleared, since those are counted
                // in the fetched values. Resetting lastFetch restarts the one-minute throttle.
                UserContext.counters.update(new StoreCallback(23, values));
                UserContext.localCounters.prefs.edit().clear().apply();
                UserContext.lastFetch = System.currentTimeMillis();
                callback.run();
                break;
            case 3:
                final DialogLauncher launcher = (DialogLauncher) target;
                final Activity activity = (Activity) extra;
                final PromptRequest promptRequest = (PromptRequest) obj;
                Logger tag = PlayStoreHelper.TAG;
                // A null request is ignored. A completed request starts no dialog and goes to
                // i81.f instead.
                if (promptRequest != null) {
                    final PromptRequestImpl promptRequestImpl = (PromptRequestImpl) promptRequest;
                    if (!promptRequestImpl.completed) {
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", promptRequestImpl.confirmationIntent);
                        // Passes the current system UI flags so the wrapper activity can match the
                        // caller's window.
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskSource inOut = new TaskSource();
                        intent.putExtra("result_receiver", new TaskResultReceiver((Handler) launcher.handler, inOut, 2));
                        activity.startActivity(intent);
                    } else {
                        i81.f(null);
                    }
                }
                break;
            case 4:
                final Snapshot snapshot = (Snapshot) target;
                final Consumer consumer2 = (Consumer) extra;
                ResultSource resultSource = (ResultSource) obj;
                final int[] iArr = PlayGamesFacade.colors;
                final SnapshotChange change = SnapshotChanges.DEFAULT;
                SnapshotRequest snapshotRequest = new SnapshotRequest(snapshot, 17, change);
                // Loads the snapshot through the result source. Success goes to the consumer;
                // failure goes to a DispatchConsumer of kind 17.
                GameTask taskP = resultSource.source.call(snapshotRequest);
                taskP.addOnCompleteListener(new TaskResultAdapter(consumer2, new DispatchConsumer(17)));
                break;
            case 5:
                final Consumer consumer3 = (Consumer) target;
                final ApiException apiException1 = (ApiException) extra;
                ApiException apiException = (ApiException) obj;
                // Records the incoming exception but forwards the one captured at construction.
                Telemetry.recordException(apiException);
                consumer3.accept(apiException1);
                break;
            case 6:
                final Poster poster = (Poster) target;
                final Consumer consumer4 = (Consumer) extra;
                // obj is queued together with the consumer instead of being delivered on this
                // call.
                poster.post(new QueuedTask(consumer4, 25, obj));
                break;
            default:
                final NoticePresenter presenter = (NoticePresenter) target;
                final CharSequence charSequence = (CharSequence) extra;
                Notice notice = (Notice) obj;
                NoticeType noticeType = notice.type;
                AlertDialogBuilder b = presenter.host.dialogBuilder;
                {
                    NoticeAction action = new NoticeAction(presenter.owner);
                    // Code 6 shows an alert, 9 a notice, any other code a plain message.
                    switch (((TypeCode) noticeType).code) {
                        case 6:
                            b.showAlert(charSequence, action);
                            break;
                        case 9:
                            b.showNotice(charSequence, action);
                            break;
                        default:
                            b.showMessage(charSequence, action);
                            break;
                    }
                }
                break;
        }
    }
}
