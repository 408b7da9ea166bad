/*
 * Relays a finished GameTask to the target that kind selects. For kind 0 the payload is a
 * PendingTask, and the task's outcome is copied into that PendingTask's completer. For any other
 * kind the payload is a Responder, which receives a result, an empty response or a failure.
 */
package app.games.connect;

import com.google.android.gms.internal.ads.nq0;

import responders.Responder;
import results.ResultUtils;
import tasks.CompletionListener;
import tasks.GameTask;
import tasks.TaskCompleter;
import tasks.TaskSnapshot;

public final class CompletionHandler implements CompletionListener {
    public final int kind;
    public final Object payload;

    public CompletionHandler(int n, Object object) {
        this.kind = n;
        this.payload = object;
    }

    @Override
    public final void onComplete(GameTask obj) {
        switch (this.kind) {
            case 0: {
                PendingTask pendingTask = (PendingTask)this.payload;
                // Dereferences the payload, so a null PendingTask fails here with
                // NullPointerException before any outcome is set.
                pendingTask.getClass();
                boolean successful = obj.isSuccessful();
                TaskCompleter completer = pendingTask.completer;
                if (successful) {
                    completer.setResult(obj.getResult());
                } else {
                    Exception exception = obj.getException();
                    nq0.e0(exception);
                    completer.setException(exception);
                }
                return;
            }
            default: {
                Exception exception = obj.getException();
                // The exception is checked first, so a task that carries an exception is reported
                // as a failure even if it was also cancelled; this path also requires obj to be a
                // TaskSnapshot.
                if (exception == null) {
                    if (((TaskSnapshot)obj).cancelled) {
                        ((Responder)this.payload).respondEmpty(null);
                    } else {
                        ((Responder)this.payload).respond(obj.getResult());
                    }
                } else {
                    ((Responder)this.payload).respond(ResultUtils.failure(exception));
                }
                return;
            }
        }
    }
}
