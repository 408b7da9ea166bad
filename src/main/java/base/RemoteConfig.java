/*
 * Reads integers from the shared remote-config instance and starts a fetch that also activates the
 * new values.
 */
package base;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * Reads values of the remote configuration; a key the server never sent reads as the caller's
 * default.
 */
public final class RemoteConfig {

    public int getInt(String key, int defaultValue) {
        FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue(key);
        // VALUE_SOURCE_STATIC means the key has neither a fetched value nor an in-app default.
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        }
        // The long is cast to int, so a value outside the int range keeps only its low 32 bits.
        return (int) value.asLong();
    }

    public void fetch() {
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }
}
