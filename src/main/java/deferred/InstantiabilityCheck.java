/*
 * Caches one lazily loaded value and queues callers until it arrives; only the first request made
 * while the value is unset starts the loader.
 */
package deferred;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import app.main.SwitchConsumer;

/**
 * A value made once, asynchronously: callers wait in listeners until the loader completes it
 * through SwitchConsumer case 5.
 */
public final class InstantiabilityCheck {
    public final int kind;
    public Object value;
    public boolean loading;
    public final Set listeners = new LinkedHashSet();
    /**
     * The same set object as listeners, not a copy.
     */
    public final Set waiting = listeners;

    public InstantiabilityCheck(int kind) {
        this.kind = kind;
    }

    /**
     * Delivers at once when the value is set; otherwise queues next and starts the loader unless
     * a load is already running.
     */
    public synchronized void whenReady(Consumer next, Consumer loader) {
        if (value != null) {
            next.accept(value);
            return;
        }
        listeners.add(next);
        // Checked under the lock, so callers that arrive during a load only queue.
        if (!loading) {
            // Set before the loader runs, so a reentrant call from inside the loader queues
            // instead of loading again.
            loading = true;
            loader.accept(new SwitchConsumer(5, this));
        }
    }
}
