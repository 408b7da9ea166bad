/*
 * Routes a failed Play Games call. A ResolvableApiException starts a sign-in without an activity,
 * with ResolutionTask on success and EventDispatcher on failure. Any other ApiException goes
 * straight to the error handler.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;


import java.util.function.Consumer;

public final class ResolvableErrorConsumer implements Consumer {

    public final Consumer errorHandler;
    public final Consumer resolutionHandler;

    public ResolvableErrorConsumer(LeaderboardLoadCallback loadCallback, Consumer consumer) {
        errorHandler = loadCallback;
        resolutionHandler = consumer;
    }

    @Override
    public final void accept(Object target) {
        final ApiException e = (ApiException)target;
        if (e instanceof ResolvableApiException) {
            // A null activity means this path resolves only when a facade instance already exists;
            // otherwise EventDispatcher receives the status-4 failure.
            PlayGamesFacade.signIn(null,
                    new ResolutionTask(this, errorHandler, e, 1),
                    new EventDispatcher(errorHandler, 5, e));
        } else {
            errorHandler.accept(e);
        }
    }

    public final Consumer andThen(Consumer c) {
        return Consumer.super.andThen(c);
    }
}
