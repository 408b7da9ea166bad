// Stand-in for AdMob com.google.android.gms.ads.initialization.InitializationStatus: offline no
// adapter reports anything.
package com.google.android.gms.ads.initialization;

/**
 * Unlike the AdMob InitializationStatus, which reports each adapter's state through
 * getAdapterStatusMap(), this stub has no methods at all.
 */
public class InitializationStatus {
}
