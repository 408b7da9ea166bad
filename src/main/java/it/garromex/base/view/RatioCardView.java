/*
 * Sizes a Material card to an aspect ratio by letting a RatioLayoutTarget turn the incoming
 * measure specs into new ones, which are then passed to the card's own measuring. The ratio comes
 * from the first attribute of StyleableAttrs.ATTRS_COLOR and defaults to 1. An optional listener
 * hears about each size change.
 */
package it.garromex.base.view;

import app.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

import ratio.RatioLayoutTarget;
import ratio.SizeChangeListener;

public class RatioCardView extends MaterialCardView {

	public final RatioLayoutTarget aspectRatioHelper;
	public SizeChangeListener sizeChangeListener;

	public RatioCardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The helper is built with this view and 0.
		aspectRatioHelper = new RatioLayoutTarget(this, 0);
		TypedArray resources = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.ATTRS_COLOR, 0, 0);
		// Reads index 0 of the styled attributes, with 1 when the attribute is absent.
		aspectRatioHelper.aspectRatio = resources.getFloat(0, 1);
		resources.recycle();
	}

	/**
	 * Private bridge to super.onMeasure for the static helpers; its arguments are width and height
	 * specs despite their names.
	 */
	private void superOnMeasure(int size, int mode) {
		super.onMeasure(size, mode);
	}

	/**
	 * Runs the card's own measuring directly, bypassing the ratio helper.
	 */
	public static void invokeSuperOnMeasure(RatioCardView view, int widthMeasureSpec, int heightMeasureSpec) {
		view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Does exactly what invokeSuperOnMeasure does.
	 */
	public static void invokeSuperOnMeasureCompat(RatioCardView view, int widthMeasureSpec, int heightMeasureSpec) {
		view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public float getAspectRatio() {
		return aspectRatioHelper.aspectRatio;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		aspectRatioHelper.measure(widthMeasureSpec, heightMeasureSpec);
		// The helper's measuredWidth and measuredHeight are used as the specs given to super.
		superOnMeasure(aspectRatioHelper.measuredWidth, aspectRatioHelper.measuredHeight);
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The listener is optional and is called after the superclass has handled the change.
		if (sizeChangeListener != null) {
			sizeChangeListener.onSizeChanged(this, w, h, oldw, oldh);
		}
	}

	public void setAspectRatio(float ratio) {
		// Uses exact float comparison, so setting the same ratio causes no layout pass.
		if (aspectRatioHelper.aspectRatio != ratio) {
			aspectRatioHelper.aspectRatio = ratio;
			requestLayout();
		}
	}

	public void setOnSizeChangeListener(SizeChangeListener listener) {
		sizeChangeListener = listener;
	}
}
