// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.FirebaseRemoteConfigValue:
// offline every value is the static one (no remote value, no default set).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigValue {
    FirebaseRemoteConfigValue() {
    }

    public long asLong() {
        return 0L;
    }

    public int getSource() {
        return FirebaseRemoteConfig.VALUE_SOURCE_STATIC;
    }
}
