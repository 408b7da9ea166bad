/*
 * Coalesces concurrent loads. g registers the listener and runs load only when none is in flight.
 * b, called when that load ends, clears the slot and notifies a snapshot of the listeners outside
 * the lock. Until b runs, later g calls only queue their listeners and drop their own load.
 */
package tasks;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Single-flight loader: one load runs at a time, and its result goes to every listener that asked
 * meanwhile.
 */
public final class SingleFlightLoader {
    public final int kind;
    public Runnable c;
    /**
     * A listener registered twice is notified once, in the order of first registration.
     */
    public final Set listeners = new LinkedHashSet();

    public SingleFlightLoader(int kind) {
        this.kind = kind;
    }

    public final void g(Runnable load, Consumer listener) {
        boolean start;
        synchronized (this) {
            if (listener != null) {
                listeners.add(listener);
            }
            start = c == null;
            if (start) {
                c = load;
            }
        }
        if (start) {
            load.run();
        }
    }

    public final void b(Object result) {
        Object[] waiting;
        synchronized (this) {
            c = null;
            waiting = listeners.toArray();
            listeners.clear();
        }
        for (Object listener : waiting) {
            ((Consumer) listener).accept(result);
        }
    }
}
