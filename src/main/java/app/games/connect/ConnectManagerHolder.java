/*
 * Lazily builds one process-wide ConnectManager for an Application and shares it through an
 * AtomicReference, so later calls return the first instance that was published.
 */
package app.games.connect;

import android.app.Application;

import com.google.android.gms.internal.measurement.r4_2;

import gamesclient.ClientRegistry;
import internal.ApiSpec;
import internal.Checks;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ConnectManagerHolder {
    public static final AtomicReference managerRef = new AtomicReference();

    public static ConnectManager getManager(Application application) {
        AtomicReference atomicReference = managerRef;
        ConnectManager manager = (ConnectManager)atomicReference.get();
        if (manager != null) {
            return manager;
        }
        // The options use client id 9 with the app's package name; a GamesApiManager is built on
        // every miss, even when another thread wins the race.
        String packageName = application.getPackageName();
        ClientOptions clientOptions = new ClientOptions(9, packageName);
        ClientRegistry clientRegistry = ClientRegistry.getInstance(application);
        GamesApiManager gamesApiManager = new GamesApiManager(application, clientRegistry, new ApiSpec(application, clientRegistry, new r4_2(application, 16, clientOptions), 29, 0));
        // spin until a manager has been published, by this call or a concurrent one
        while (!atomicReference.compareAndSet(null, gamesApiManager) && (atomicReference.get() == null || atomicReference.get() == null)) {
        }
        // Whichever manager won the compareAndSet is returned, so concurrent callers get the same
        // instance; Checks.notNull guards against a null read.
        ConnectManager result = (ConnectManager)atomicReference.get();
        Checks.notNull(result);
        return result;
    }
}
