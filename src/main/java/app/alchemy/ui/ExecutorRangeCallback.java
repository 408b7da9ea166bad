/*
 * Forwards each range notification to another RangeCallback by submitting it to an executor, so
 * the listener runs on whatever thread the executor chooses; kind is stored but never read.
 */
package app.alchemy.ui;

import java.util.concurrent.Executor;

/**
 * Case 6: hands a row range change on to the listener through the executor.
 */
public final class ExecutorRangeCallback implements RangeCallback {
    public final Executor executor;
    public final int kind;
    public final RangeCallback listener;

    public ExecutorRangeCallback(Executor executor, int kind, RangeCallback listener) {
        this.executor = executor;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void notifyRange(int start, int count) {
        // The lambda captures start and count, so every queued call forwards its own values.
        executor.execute(() -> listener.notifyRange(start, count));
    }
}
