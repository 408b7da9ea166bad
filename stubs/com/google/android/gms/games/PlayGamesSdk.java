// Stand-in for the Play Games Services v2 SDK entry point (com.google.android.gms.games.PlayGamesSdk),
// which is not served here. A new application instance means a new process: nobody is signed in.
package com.google.android.gms.games;

import android.content.Context;

public final class PlayGamesSdk {
    static Context application;

    private PlayGamesSdk() {
    }

    /**
     * Unlike the real SDK, which also starts an automatic sign-in attempt here, this stub only
     * clears the shared signedIn flag whenever the application context differs from the last one
     * seen.
     */
    public static void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != application) {
            application = app;
            PlayGames.signedIn = false;
        }
    }
}
