// Stand-in for AdMob (play-services-ads) com.google.android.gms.ads.MobileAds, which is not served
// here. Offline there is no ad network to start: initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Only initialize here, whereas AdMob's MobileAds has more, such as setRequestConfiguration.
 */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
