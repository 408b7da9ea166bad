// Stand-in for AdMob (play-services-ads) com.google.android.gms.ads.MobileAds, which is not served
// here. Offline there is no ad network to start: initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static boolean initialized;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    /** Whether initialize has run (not part of the AdMob API; lets a test see the gate open). */
    public static boolean isInitialized() {
        return initialized;
    }
}
