/*
 * Static helpers: one lazily created UiExecutor, a main-thread check and a close that swallows
 * IOException.
 */
package events;

import android.os.Looper;

import java.io.Closeable;
import java.io.IOException;

/**
 * The main-thread executor shared by the UI code.
 */
public final class EventBusHolder {

    private static UiExecutor instance;

    /**
     * Synchronized, so concurrent first calls still create a single executor.
     */
    public static synchronized UiExecutor getInstance() {
        if (instance == null) {
            instance = new UiExecutor();
        }
        return instance;
    }

    public static UiExecutor getExecutor() {
        return getInstance();
    }

    public static boolean isMainThread() {
        // True only on the thread that owns the main looper.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void closeQuietly(Closeable closeable) {
        // A null closeable is skipped; runtime exceptions from close still propagate.
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
            // Nothing is left to do with a stream that fails to close.
        }
    }
}
