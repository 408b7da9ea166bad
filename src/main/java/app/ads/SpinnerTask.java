/*
 * Wraps two runnables as a PairedAction, mapping runFirst to onReady and runSecond to onFailure,
 * with no state or checks of its own.
 */
package app.ads;

/**
 * A waiting task made of two runnables: one for a loaded ad, one for a failed load.
 */
public final class SpinnerTask implements PairedAction {
    public final Runnable onReady;
    public final Runnable onFailure;

    public SpinnerTask(Runnable onReady, Runnable onFailure) {
        this.onReady = onReady;
        this.onFailure = onFailure;
    }

    @Override
    public final void runFirst() {
        onReady.run();
    }

    @Override
    public final void runSecond() {
        onFailure.run();
    }
}
