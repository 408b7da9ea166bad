/*
 * Adapts a one-row range notification to the Consumer interface: the accepted value is discarded
 * and only the stored index reaches counters.A.
 */
package app.ads;

import java.util.function.Consumer;

/**
 * Marks the status row at index as changed once its (re)load has started, so it shows the spinner
 * instead of the message.
 */
public final class RowUpdater implements Consumer {
    public final RangeCallbacks counters;
    public final int index;
    public final int kind;

    public RowUpdater(RangeCallbacks counters, int index, int kind) {
        this.counters = counters;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void accept(Object ignored) {
        // The count is always 1, so only the row at index is reported; kind is stored but never
        // read here.
        counters.A.notifyRange(index, 1);
    }
}
