package app.alchemy.ui;

/**
 * Defines runnable queue.
 */
public interface Poster {

    /**
     * Enqueue action.
     *
     * @param action Action to run
     */
    void post(final Runnable action);
}
