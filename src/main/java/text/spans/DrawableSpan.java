/*
 * A text span that draws a drawable in place of its characters, sized from the font metrics of the
 * line. getSize works out the height and width and stores them in fields, and draw then reads
 * them, so draw depends on getSize having run first. Until then both values are zero.
 */
package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.core.graphics.drawable.DrawableCompat;

import anim.LoadingDrawable;

public class DrawableSpan extends ReplacementSpan {

    public final Drawable drawable;
    /**
     * When true, every draw tints the drawable with the current text color.
     */
    public boolean autoTint = true;
    /**
     * getSize fills these in, and draw uses them for the bounds.
     */
    public int drawableHeight, drawableWidth;

    public DrawableSpan(Drawable _drawable) {
        drawable = _drawable;
    }

    /**
     * @param fm font metrics to adjust, or null
     * @return width of the drawable
     */
    @Override
    public final int getSize(Paint paint, CharSequence ignored0, int ignored1, int ignored2,
                             Paint.FontMetricsInt fm) {
        // With a zero ascent or descent, the earlier height is kept, and the earlier width is
        // returned.
        if (null != fm && (0 == fm.ascent || 0 == fm.descent)) {
            fm.bottom = fm.top + /*ascent*/ drawableHeight;
        } else if (null != fm) {
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
            // For example, with ascent -30 and descent 8 the height is 38, and a 24x12 drawable
            // gets width 38*24/12 = 76. Integer division drops any remainder, and an intrinsic
            // height of zero throws ArithmeticException.
            drawableHeight = fm.bottom - fm.top;
            drawableWidth = drawableHeight * drawable.getIntrinsicWidth()
                    / drawable.getIntrinsicHeight();
        }
        return drawableWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence ignored0, int ignored1, int ignored2,
                     float x, int ignored3, int y, int ignored4, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int xi = (int) x;
        int xi2 = xi + drawableWidth;
        int yi = (int) (y + fm.descent); // bottom of the drawable sits at the font descent below the baseline
        // The top edge sits one stored height above the bottom edge.
        int yi2 = yi - drawableHeight;
        if (autoTint) {
            DrawableCompat.setTint(drawable, paint.getColor()); // tint with the text color
            // MULTIPLY scales the drawable's own colors by the text color, which keeps its
            // shading.
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.MULTIPLY);
        }
        drawable.setBounds(xi, yi2, xi2, yi);
        drawable.draw(canvas);
    }

    @Override
    public final void finalize() throws Throwable {
        // Stops the loading animation when the span is collected.
        if (drawable instanceof LoadingDrawable) {
            ((LoadingDrawable) drawable).stop();
        }
        super.finalize();
    }
}
