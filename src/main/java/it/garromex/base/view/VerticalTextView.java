/*
 * Draws and measures a text view turned a quarter turn, so the text reads from bottom to top.
 */
package it.garromex.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class VerticalTextView extends AppCompatTextView {

	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	// Draws the text layout rotated a quarter turn counter-clockwise
	@Override
	public final void onDraw(Canvas canvas) {
		Layout layout = getLayout();
		TextPaint textPaint = getPaint();
		if (textPaint != null && layout != null) {
			// Because super.onDraw is not called, the paint colour and drawable state are set
			// here.
			textPaint.setColor(getCurrentTextColor());
			textPaint.drawableState = getDrawableState();
			canvas.save();
			// Moves the origin to the bottom-left corner before rotating, so the rotated text
			// stays inside the view.
			canvas.translate(0.0F, (float) getHeight());
			canvas.rotate(-90.0F);
			// Padding is applied in the rotated frame, so the left padding ends up along the
			// bottom.
			canvas.translate((float) getCompoundPaddingLeft(), (float) getExtendedPaddingTop());
			layout.draw(canvas);
			canvas.restore();
		}
	}

	// Measures with swapped specs, then swaps the result back
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		// Text that measures 300 wide and 40 tall with swapped specs yields a view 40 wide and 300
		// tall.
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}
}
