/*
 * Lets a Drawable animate outside a view: invalidations go to a caller-set Runnable, and frame
 * scheduling goes to a main-looper Handler.
 */
package icons;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * Drawable callback of an inline icon: each new frame runs onInvalidate; frames are scheduled on
 * the main thread, as a view would.
 */
public final class IconCallback implements Drawable.Callback {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable onInvalidate;

    @Override
    public void invalidateDrawable(Drawable who) {
        if (onInvalidate != null) onInvalidate.run();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // The drawable is the token and when is in uptime milliseconds, so unscheduling removes
        // only that drawable's pending frames.
        handler.postAtTime(what, who, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        handler.removeCallbacks(what, who);
    }
}
