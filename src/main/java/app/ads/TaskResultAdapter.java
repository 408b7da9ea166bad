/*
 * Turns a completed Task into a call to one of two consumers: the result goes to onSuccess, and
 * any failure reaches onError as an ApiException.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.function.Consumer;

public final class TaskResultAdapter implements OnCompleteListener {
    public final Consumer onError;
    public final Consumer onSuccess;

    public TaskResultAdapter(Consumer onSuccess, Consumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(Task gameTask) {
        Consumer dispatch = onSuccess;
        Consumer dispatch2 = onError;
        {
            try {
                dispatch.accept(gameTask.getResult(ApiException.class));
            } catch (ApiException e) {
                PlayGamesFacade.playGamesClient.logError(e.getMessage(), e);
                dispatch2.accept(e);
            } catch (Throwable th) {
                Telemetry.recordException(th);
                dispatch2.accept(new ApiException(new Status(13, th.getMessage())));
            }
        }
    }
}
