package app.alchemy.ui;

import android.util.Log;

import app.config.DebugFlags;
import logging.LogTag;
import app.tasks.DebugDetector;

/**
 * Common app logging methods.
 */
public abstract class AppLog {

    /**
     * Debug flag.
     */
    public static final boolean debugEnabled;

    /**
     * Logger instance.
     */
    public static LogTag logger;

    static {
        // Debug state is detected once and cached
        Boolean debug = DebugFlags.cachedDebug;
        if (debug == null) {
            debug = DebugDetector.isDebuggable();
            DebugFlags.cachedDebug = debug;
        }
        debugEnabled = debug;
        // The tag starts as "Base"; resetLogger switches it to "Alchemy".
        logger = new LogTag("Base", 6);
    }

    /**
     * Reset logger instance.
     */
    public static void resetLogger() {
        logger = new LogTag("Alchemy", 6);
    }

    /**
     * Log some warning when debugging is enabled.
     *
     * @param e Error to log
     */
    public static void logWarning(final Throwable e) {
        final LogTag log = logger;
        final String message = e.getMessage();
        // Warnings are written only in debuggable builds, though the message is read in every
        // case.
        if (debugEnabled) {
            Log.w(log.tag, message, e);
        }
    }
}
