/*
 * Reports whether this is a debug build, read from the build-time BuildConfig.DEBUG constant.
 */
package app.tasks;

import it.garromex.game.alchemy.BuildConfig;

/**
 * Tells a debug build without a Context, so it can run before the application is set.
 */
public final class DebugDetector {
    public static boolean isDebuggable() {
        return BuildConfig.DEBUG;
    }
}
