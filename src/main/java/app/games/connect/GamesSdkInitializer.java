/*
 * Sets up one process-wide SDK instance: initialize() finds the Application from the given
 * Context, reuses or creates the shared GamesConnectManager, builds an initializer with an
 * ActivityTracker, and publishes it by compare-and-set. Only the thread whose compare-and-set
 * succeeds starts the manager's lifecycle watcher and registers the tracker's callbacks. Any other
 * call returns without doing either. getApplication() and checkInitialized() fail their state
 * check until an instance has been published.
 */
package app.games.connect;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.ads.f9_2;

import base.Preconditions;
import games.ActivityTracker;

import java.util.concurrent.atomic.AtomicReference;

public final class GamesSdkInitializer {
    /**
     * Null until initialize() wins its compare-and-set; nothing in this class clears it again.
     */
    public static final AtomicReference instance = new AtomicReference<>();
    public final Application application;
    public final GamesConnectManager sdkComponent;
    public final ActivityTracker activityTracker;

    public GamesSdkInitializer(
            Application application2, GamesConnectManager sdkComponent2, ActivityTracker activityTracker2) {
        this.application = application2;
        this.sdkComponent = sdkComponent2;
        this.activityTracker = activityTracker2;
    }

    /**
     * Fails the state check before initialization, otherwise returns the Application captured when
     * the instance was published.
     */
    public static Application getApplication() {
        checkInitialized();
        return ((GamesSdkInitializer) instance.get()).application;
    }

    public static void checkInitialized() {
        Preconditions.checkState(
                "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.",
                instance.get() != null);
    }

    public static void initialize(Context context) {
        Preconditions.checkArgument(context != null);
        // Once an instance is published, later calls do nothing, so any later Context is ignored.
        if (instance.get() == null) {
            Context originalApplication = context.getApplicationContext();
            Application effectiveApplication;
            // Falls back to the passed context when it has no application context; the cast then
            // requires that context to be an Application itself.
            if (originalApplication != null) {
                effectiveApplication = (Application) originalApplication;
            } else {
                effectiveApplication = (Application) context;
            }
            // Reuses a manager that is already published, so repeated setup shares one manager.
            AtomicReference atomicReference = GamesConnectManager.instanceRef;
            GamesConnectManager sdkComponent2 = (GamesConnectManager) atomicReference.get();
            if (sdkComponent2 == null) {
                GamesConnectManager sdkComponent3 =
                        new GamesConnectManager(effectiveApplication, GamesConnectImpl.create(effectiveApplication));
                // Another thread may have published its instance first; use whichever won.
                while (!atomicReference.compareAndSet(null, sdkComponent3) && atomicReference.get() == null) {}
                // Reads back whichever manager ended up in the reference, which may be another
                // thread's rather than sdkComponent3.
                sdkComponent2 = (GamesConnectManager) atomicReference.get();
                Preconditions.checkNotNull(sdkComponent2);
            }
            ActivityTracker activityTracker2 = ActivityTracker.getInstance(effectiveApplication);
            GamesSdkInitializer gamesSdkInitializer =
                    new GamesSdkInitializer(effectiveApplication, sdkComponent2, activityTracker2);
            AtomicReference atomicReference2 = instance;
            // Retries only while the slot is still empty; if another thread publishes first, the
            // loop ends and this call returns without registering anything.
            do {
                if (atomicReference2.compareAndSet(null, gamesSdkInitializer)) {
                    GamesConnectManager component = gamesSdkInitializer.sdkComponent;
                    GamesLog.logDebug("AutomaticGamesAuthenticator", "startWatching()");
                    f9_2 watcher = component.cacheProvider;
                    // Registration with the application happens only if the watcher has not
                    // already recorded it, and is then recorded.
                    if (!watcher.A) {
                        watcher.y.registerActivityLifecycleCallbacks(watcher);
                        watcher.A = true;
                    }
                    ActivityTracker tracker = gamesSdkInitializer.activityTracker;
                    // The tracker's lock guards its registered flag, so concurrent callers
                    // register its callbacks at most once.
                    synchronized (tracker.lock) {
                        if (!tracker.registered) {
                            tracker.application.registerActivityLifecycleCallbacks(tracker.callbacks);
                            tracker.registered = true;
                        }
                    }
                    return;
                }
            } while (atomicReference2.get() == null);
        }
    }
}
