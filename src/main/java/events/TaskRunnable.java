/*
 * Runnable wrapper that calls a Supplier and drops its result.
 */
package events;

import java.util.function.Supplier;

/**
 * Case 1 runs a supplier for its side effects, dropping the result.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object task;

    public TaskRunnable(int kind, Object task) {
        this.kind = kind;
        this.task = task;
    }

    /**
     * kind is not checked; a task that is not a Supplier throws ClassCastException.
     */
    @Override
    public void run() {
        ((Supplier) task).get();
    }
}
