/*
 * Keeps the last created instance in a static field, so the static refresh can reach that
 * instance's remote configuration.
 */
package base;

import android.app.Application;

/**
 * Application base: owns the remote configuration, fetched at start and on {@link #refresh()}.
 */
public abstract class BaseApplication extends Application {
    private static BaseApplication current;

    public final RemoteConfig remote = new RemoteConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        current = this;
        remote.fetch();
    }

    public final BaseApplication getConfig() {
        return this;
    }

    public static void refresh() {
        // Before onCreate has run, current is null and refresh does nothing.
        if (current != null) {
            current.remote.fetch();
        }
    }
}
