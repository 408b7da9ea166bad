/*
 * Executor backed by a Handler on the main looper, so commands run later on the main thread in the
 * order they were posted.
 */
package events;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs what it is given on the main thread.
 */
public final class UiExecutor implements Executor {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void execute(Runnable command) {
        // Same as post; the Handler's boolean result is ignored.
        handler.post(command);
    }

    public void post(Runnable command) {
        handler.post(command);
    }
}
