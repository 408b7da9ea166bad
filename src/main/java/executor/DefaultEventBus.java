/*
 * Background executor over a cached thread pool, which reuses idle threads and creates new ones as
 * needed.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs what it is given on a background thread.
 */
public final class DefaultEventBus {

    public final ExecutorService executor = Executors.newCachedThreadPool();

    public void post(Runnable task) {
        executor.execute(task);
    }
}
