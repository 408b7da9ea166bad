package app.alchemy.ui;

import android.view.View;

import it.garromex.base.view.ChangingTextView;

import java.util.function.Consumer;


/**
 * Checks view at view attach state changes and invokes callback method.
 */
public final class AttachStateWatcher implements View.OnAttachStateChangeListener {

    /**
     * Attach state callback.
     */
    public final Consumer callback;

    /**
     * Action delay in millis.
     */
    public final long delayMillis;

    /**
     * Watched view.
     */
    public final View view;

    /**
     * The one pending tick, so a detach removes the very instance that was posted.
     */
    public final DelayedAction tick = new DelayedAction(this, 0);

    /**
     * Attach watcher instance.
     *
     * @param view     View to watch attach state
     * @param callback Callback for view state
     */
    public AttachStateWatcher(final ChangingTextView view, final Consumer<View> callback) {
        this.view = view;
        this.callback = callback;
        // Fixed one-second interval between callbacks.
        this.delayMillis = 1000L;
    }

    /**
     * Called to handle view attach states.
     */
    public void notifyIfAttached() {
        final View monitored = this.view;
        // Repeats while the view stays attached.
        if (monitored.isAttachedToWindow()) {
            callback.accept(monitored);
            // Each tick schedules one more on the view, so the callback runs about once per second
            // until a tick finds the view detached.
            monitored.postDelayed(tick, delayMillis);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Attaching starts the loop with an immediate callback.
        notifyIfAttached();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.removeCallbacks(tick);
    }
}
