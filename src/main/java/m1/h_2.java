package m1;

import java.util.concurrent.Executor;

import app.alchemy.ui.RangeCallback;

/**
 * Case 6: hands a row range change on to the listener through the executor.
 */
public final class h_2 implements RangeCallback {
    public final Executor executor;
    public final int kind;
    public final RangeCallback listener;

    public h_2(Executor executor, int kind, RangeCallback listener) {
        this.executor = executor;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void notifyRange(int start, int count) {
        executor.execute(() -> listener.notifyRange(start, count));
    }
}
