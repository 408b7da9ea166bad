/*
 * Wraps an icon drawable and, between start and stop, redraws it every 50 ms with an alpha that
 * rises and falls over a 1200 ms cycle. Bounds, size and tint pass through to the icon, and
 * setAlpha sets the peak that the pulse scales.
 */
package anim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * An icon that pulses (its alpha goes up and down) while started, e.g. while a rewarded ad loads,
 * and is drawn plainly once stopped.
 */
public class LoadingDrawable extends Drawable implements Animatable, Runnable {
    private static final long FRAME_MS = 50L;
    private static final long PERIOD_MS = 1200L;

    public final Context context;
    public final Drawable icon;
    private boolean running;
    private int alpha = 255;

    public LoadingDrawable(Context context, Drawable icon) {
        this.context = context;
        // Mutated so the tint and alpha set here do not change other drawables sharing the icon's
        // state.
        this.icon = icon.mutate();
    }

    /** Tints the icon with the first colour given; an empty array clears the tint. */
    public void setColors(int[] colors) {
        // Only colors[0] is used. This filter replaces one set through setColorFilter, and
        // whichever of the two is called later wins.
        icon.setColorFilter(colors == null || colors.length == 0 ? null
                : new PorterDuffColorFilter(colors[0], PorterDuff.Mode.SRC_IN));
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard keeps a second start from queueing a second frame loop.
        if (!running) {
            running = true;
            // Frames are scheduled through the drawable's callback, so they arrive only once it is
            // attached to a view.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        // Removes the pending frame; the invalidate then redraws at the plain alpha.
        unscheduleSelf(this);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        if (running) {
            invalidateSelf();
            // Each frame queues the next, about 20 redraws a second, until stop clears running.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        int drawAlpha = alpha;
        if (running) {
            // A triangle wave between a quarter and full opacity.
            long phase = SystemClock.uptimeMillis() % PERIOD_MS;
            // Example at alpha 255: phase 0 gives t 0 and alpha 63, phase 300 gives t 0.5 and 159,
            // phase 600 gives t 1 and 255, and phase 900 falls back to 159.
            float t = phase < PERIOD_MS / 2 ? phase / (PERIOD_MS / 2f) : (PERIOD_MS - phase) / (PERIOD_MS / 2f);
            drawAlpha = (int) (alpha * (0.25f + 0.75f * t));
        }
        icon.setAlpha(drawAlpha);
        icon.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        icon.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return icon.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return icon.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        icon.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the alpha changes from frame to frame.
        return android.graphics.PixelFormat.TRANSLUCENT;
    }
}
