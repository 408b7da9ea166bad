/*
 * Static logging helpers that prefix a caller's tag with PlayGamesServices and write a message
 * only when the shared LogConfig tag is loggable at the matching Android level.
 */
package app.games.connect;

import android.util.Log;

import common.LogConfig;

public abstract class GamesLog
{
    public static final LogConfig logger;

    static
    {
        logger = new LogConfig(0);
    }

    /**
     * Example: buildTag("GamesApiManager") returns "PlayGamesServices[GamesApiManager]".
     */
    public static String buildTag(String str)
    {
        return String.format("%s[%s]", new Object[] {
            "PlayGamesServices", str
        });
    }

    
    public static void logDebug(String str, String str1)
    {
        str = buildTag(str);
        LogConfig logconfig = logger;
        // Level 3 is Log.DEBUG; the check uses logger.tag rather than the built tag, so one
        // setting controls output for every caller.
        if (Log.isLoggable(logconfig.tag, 3))
        {
            Log.d(str, logconfig.format(str1));
        }
    }

    public static void logError(String str, String str1)
    {
        str = buildTag(str);
        LogConfig logconfig = logger;
        if (Log.isLoggable(logconfig.tag, 6))
        {
            Log.e(str, logconfig.format(str1));
        }
    }

    public static void logWarning(String str, String str1)
    {
        str = buildTag(str);
        LogConfig logconfig = logger;
        // Level 5 is Log.WARN, which logWarningWithThrowable shares; logError checks 6, which is
        // Log.ERROR.
        if (Log.isLoggable(logconfig.tag, 5))
        {
            Log.w(str, logconfig.format(str1));
        }
    }

    public static void logWarningWithThrowable(String str, String str1, Throwable throwable)
    {
        str = buildTag(str);
        LogConfig logconfig = logger;
        if (Log.isLoggable(logconfig.tag, 5))
        {
            Log.w(str, logconfig.format(str1), throwable);
        }
    }
}
