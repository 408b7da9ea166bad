/*
 * Takes the signed-in facade and starts the resolution screen that the ApiException carries, using
 * the facade's client as the launching activity. A failure to send the intent is recorded and the
 * original error is passed on.
 */
package app.ads;

import android.content.IntentSender;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.function.Consumer;

/**
 * Kind 1: once signed in, starts the resolution the service offers for the error (a sign-in or
 * consent screen); if it cannot start, the error goes to the error handler.
 */
public final class ResolutionTask implements Consumer {
    /**
     * Request code that identifies this resolution's result when it returns to the activity.
     */
    public static final int REQUEST_CODE = 9002;

    public final ResolvableErrorConsumer owner;
    public final Consumer errorHandler;
    public final ApiException error;
    public final int kind;

    public ResolutionTask(ResolvableErrorConsumer owner, Consumer errorHandler, ApiException error, int kind) {
        this.owner = owner;
        this.errorHandler = errorHandler;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final void accept(Object facade) {
        try {
            ((ResolvableApiException) error).startResolutionForResult(((PlayGamesFacade) facade).client, REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            Telemetry.recordException(e);
            // The original ApiException is passed on, not the send failure.
            errorHandler.accept(error);
        }
    }
}
