package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.GameTask;
import tasks.TaskListener;

import java.util.function.Consumer;

/**
 * Sends a task's result to onSuccess and any failure to onError as an ApiException.
 */
public final class TaskResultAdapter implements TaskListener {
    public final Consumer onError;
    public final Consumer onSuccess;

    public TaskResultAdapter(Consumer onSuccess, Consumer onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(GameTask gameTask) {
        Consumer dispatch = onSuccess;
        Consumer dispatch2 = onError;
        {
            try {
                dispatch.accept(gameTask.getResult());
            } catch (ApiException e) {
                PlayGamesFacade.playGamesClient.logError(e.getMessage(), e);
                dispatch2.accept(e);
            } catch (Throwable th) {
                Telemetry.recordException(th);
                dispatch2.accept(new ApiException(new Status(13, th.getMessage(), null, null)));
            }
        }
    }
}
