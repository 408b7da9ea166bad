/*
 * Holds the ConnectManager settings together with a cache provider built from this instance and
 * the Application; instanceRef is a static AtomicReference shared across the process.
 */
package app.games.connect;

import android.app.Application;

import com.google.android.gms.internal.ads.f9_2;

import java.util.concurrent.atomic.AtomicReference;

public final class GamesConnectManager {
    public static final AtomicReference instanceRef = new AtomicReference();
    public final f9_2 cacheProvider;
    public final ConnectManager settings;

    public GamesConnectManager(Application application, ConnectManager connectManager) {
        this.cacheProvider = new f9_2(this, application);
        this.settings = connectManager;
    }
}
