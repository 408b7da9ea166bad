package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import anim.LoadingDrawable;

import icons.IconCallback;

public final class TintedDrawableSpan extends DrawableSpan implements TintableSpan {

  public final IconCallback callback = new IconCallback();

  /**
   * Registers the shared callback on the drawable; AllCapsSpannable sets its onInvalidate.
   */
  public TintedDrawableSpan(Drawable _drawable) {
    super(_drawable);
    _drawable.setCallback(callback);
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end,
      float x, int top, int y, int bottom, Paint paint) {
    // The drawable must be a LoadingDrawable. Its colour is reset from the paint on every
    // draw, so the icon follows the text colour.
    LoadingDrawable mutableIcon = (LoadingDrawable) drawable;
    int fontColor = paint.getColor();
    mutableIcon.setColors(new int[] { fontColor });
    super.draw(canvas, text, start, end, x, top, y, bottom, paint);
  }
}
