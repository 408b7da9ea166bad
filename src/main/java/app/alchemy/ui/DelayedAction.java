package app.alchemy.ui;

/**
 * Delayed action executed if attach state check passes.
 */
public final class DelayedAction implements Runnable {

    /**
     * Owning watcher.
     */
    public final AttachStateWatcher owner;

    /**
     * Action code.
     */
    public final int action;

    /**
     * Create command.
     *
     * @param owner  Owning watcher
     * @param action Action code
     */
    public DelayedAction(final AttachStateWatcher owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void run() {
        // The action code is never read; every run rechecks attachment, and that check may
        // schedule the next run.
        owner.notifyIfAttached();
    }
}
