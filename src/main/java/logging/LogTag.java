/*
 * Logcat writer for one tag that drops messages below a fixed priority; logError checks the level
 * itself so it can pass the throwable to Log.e.
 */
package logging;

import android.util.Log;

import java.util.Locale;

/**
 * A log tag and the lowest priority (android.util.Log.VERBOSE .. ASSERT) it writes; messages below
 * that level are dropped.
 */
public class LogTag {

    public final String tag;

    public final int level;

    public LogTag(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public String format(String message, Object... args) {
        // With no arguments the message is returned untouched, so a literal % in it is not treated
        // as a format.
        return args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }

    private void write(int priority, String message, Object... args) {
        // With level Log.INFO, debug and verbose calls are dropped, while info and error calls are
        // written.
        if (priority >= level) {
            Log.println(priority, tag, format(message, args));
        }
    }

    public void log(String message, Object... args) {
        write(Log.INFO, message, args);
    }

    public void d(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    public void debug(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    public void info(String message, Object... args) {
        write(Log.INFO, message, args);
    }

    public void error(String message, Object... args) {
        write(Log.ERROR, message, args);
    }

    public void logError(String message, Throwable e) {
        if (Log.ERROR >= level) {
            Log.e(tag, message, e);
        }
    }

    public void logRead(String message) {
        // logRead, logWrite, logEdit and logEvent all write at VERBOSE and pass no format
        // arguments.
        write(Log.VERBOSE, message);
    }

    public void logWrite(String message) {
        write(Log.VERBOSE, message);
    }

    public void logEdit(String message) {
        write(Log.VERBOSE, message);
    }

    public void logEvent(String message) {
        write(Log.VERBOSE, message);
    }
}
