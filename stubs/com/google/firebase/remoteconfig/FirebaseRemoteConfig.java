// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig), which
// is not served here. Offline nothing is fetched: every value comes from the caller's defaults.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    // Offline the fetch brings nothing new to activate.
    public com.google.android.gms.tasks.Task<Boolean> fetchAndActivate() {
        return com.google.android.gms.tasks.Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        // Ignores the key, so every key reads as the static value with zero.
        return new FirebaseRemoteConfigValue();
    }
}
