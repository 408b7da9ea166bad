/*
 * Connects a drawable's redraw and timing requests to a view. Frames invalidate the view, and
 * scheduled steps run on the view's message queue.
 */
package chip;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Redraws the view that shows an animated icon, on the icon's frames.
 */
public final class IconDrawableCallback implements Drawable.Callback {
    public final View view;

    public IconDrawableCallback(View view) {
        this.view = view;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        view.invalidate();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // when is an uptime timestamp, so subtracting the current uptime turns it into the
        // relative delay that postDelayed expects.
        view.postDelayed(what, when - android.os.SystemClock.uptimeMillis());
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        view.removeCallbacks(what);
    }
}
