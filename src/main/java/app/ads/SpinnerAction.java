/*
 * Stops a loading drawable and sets its final opacity from kind: 0 gives full alpha 255, and any
 * other value gives 64.
 */
package app.ads;

import anim.LoadingDrawable;

/**
 * Ends the loading animation of a rewarded-ad icon. Kind 0: an ad is ready, the icon shows
 * plainly; kind 1: the load failed, the icon shows dimmed.
 */
public final class SpinnerAction implements Runnable {
    public final int kind;
    public final LoadingDrawable spinner;

    public SpinnerAction(int kind, LoadingDrawable spinner) {
        this.kind = kind;
        this.spinner = spinner;
    }

    @Override
    public final void run() {
        spinner.stop();
        spinner.setAlpha(kind == 0 ? 255 : 64);
    }
}
