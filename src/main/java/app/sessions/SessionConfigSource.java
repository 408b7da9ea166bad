/*
 * Contract for a source of session settings; the getters return boxed values so an implementation
 * can return null, as ManifestSessionConfigs does for missing keys.
 */
package app.sessions;

import continuation.ContinuationHandle;

import timespan.TimeSpan;

public interface SessionConfigSource {
    Object fetchRemoteConfigs(ContinuationHandle continuation);

    Boolean getSessionEnabled();
    Double getSamplingRate();
    TimeSpan getRestartTimeout();
}
