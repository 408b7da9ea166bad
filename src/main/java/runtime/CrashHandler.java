/*
 * Sits in front of an earlier uncaught-exception handler; any failure while recording is swallowed
 * before the exception is forwarded.
 */
package runtime;

import app.ads.Telemetry;

/**
 * Default handler for uncaught exceptions: records the crash, then hands it to the handler that
 * was installed before, so the platform still ends the process.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Thread.UncaughtExceptionHandler previous) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            Telemetry.recordException(throwable);
        } catch (Throwable ignored) {
            // Recording must never hide the original crash.
        }
        // With no previous handler, the exception is only recorded and this method returns.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
