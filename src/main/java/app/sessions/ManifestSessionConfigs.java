/*
 * Session settings read from the application's manifest meta-data, loaded once in the constructor.
 * Each getter returns null when its key is absent, so callers can tell an unset value from false
 * or zero. fetchRemoteConfigs does no work and returns the unit value at once.
 */
package app.sessions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import continuation.ContinuationHandle;

import results.UnitValue;

import timespan.TimeSpan;
import timespan.TimeSpanUnit;

public final class ManifestSessionConfigs implements SessionConfigSource {
    public final Bundle metaData;

    public ManifestSessionConfigs(Context context) {
        try {
            Bundle metaData = context
                .getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData;
            // An app with no meta-data gets an empty bundle, so every getter then returns null
            // instead of failing.
            this.metaData = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable thrown) {
            // A checked lookup failure is passed on as is, not wrapped.
            throw rethrow(thrown);
        }
    }
    
    @Override
    public Boolean getSessionEnabled() {
        if (metaData.containsKey("firebase_sessions_enabled"))
            return metaData.getBoolean("firebase_sessions_enabled");
        return null;
    }
    
    @Override
    public Double getSamplingRate() {
        if (metaData.containsKey("firebase_sessions_sampling_rate"))
            return metaData.getDouble("firebase_sessions_sampling_rate");
        return null;
    }
  
    @Override
    public TimeSpan getRestartTimeout() {
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is read as a count of seconds, so 1800 becomes a span of 1800
            // seconds.
            return new TimeSpan(android.support.v4.media.session.c_2.Z(
                metaData.getInt("firebase_sessions_sessions_restart_timeout"), TimeSpanUnit.SECONDS));
        }
        return null;
    }

    @Override
    public Object fetchRemoteConfigs(ContinuationHandle continuation) {
        return UnitValue.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked throwable leaves without being declared; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
