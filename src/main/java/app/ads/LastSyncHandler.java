/*
 * On an ApiException, puts UserContext.lastFetch back to the time captured before the refresh
 * began, so the next refresh isn't held back by the one-minute gate, and logs the error.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;

import java.util.function.Consumer;

public final class LastSyncHandler implements Consumer<ApiException> {
    public final long lastFetch;

    public LastSyncHandler(long last) {
        this.lastFetch = last;
    }

    @Override
    public final void accept(ApiException apiException) {
        UserContext.lastFetch = lastFetch;
        {
            Telemetry.logApiError(apiException);
        }
    }
}
