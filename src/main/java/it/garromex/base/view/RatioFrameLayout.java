/*
 * Sizes a FrameLayout to an aspect ratio: a RatioLayoutTarget rewrites the incoming measure specs,
 * and the frame then measures itself and its children with them. The ratio is read from the first
 * attribute of StyleableAttrs.ATTRS_COLOR, defaulting to 1, and each size change is passed to an
 * optional listener.
 */
package it.garromex.base.view;

import app.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ratio.SizeChangeListener;
import ratio.RatioLayoutTarget;

public class RatioFrameLayout extends FrameLayout {

	public final RatioLayoutTarget aspectRatioHelper;
	public SizeChangeListener sizeChangeListener;

	public RatioFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The helper is built with this view and 1.
		aspectRatioHelper = new RatioLayoutTarget(this, 1);
		TypedArray resources = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.ATTRS_COLOR, 0, 0);
		// Index 0 of the styled attributes, or 1 when it is not set.
		aspectRatioHelper.aspectRatio = resources.getFloat(0, 1);
		resources.recycle();
	}

	/**
	 * Gives the static helpers access to FrameLayout.onMeasure; the arguments are width and height
	 * specs.
	 */
	private void superOnMeasure(int size, int mode) {
		super.onMeasure(size, mode);
	}

	/**
	 * Measures with the given specs directly, skipping the ratio helper.
	 */
	public static void invokeSuperOnMeasure(RatioFrameLayout view, int widthMeasureSpec, int heightMeasureSpec) {
		view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Has the same effect as invokeSuperOnMeasure.
	 */
	public static void invokeSuperOnMeasureCompat(RatioFrameLayout view, int widthMeasureSpec, int heightMeasureSpec) {
		view.superOnMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public float getAspectRatio() {
		return aspectRatioHelper.aspectRatio;
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		aspectRatioHelper.measure(widthMeasureSpec, heightMeasureSpec);
		// Passes the specs computed by the helper, not the incoming ones.
		superOnMeasure(aspectRatioHelper.measuredWidth, aspectRatioHelper.measuredHeight);
	}

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The listener is called only when one is set, after the frame has processed the new size.
		if (sizeChangeListener != null) {
			sizeChangeListener.onSizeChanged(this, w, h, oldw, oldh);
		}
	}

	public void setAspectRatio(float ratio) {
		// Only a changed ratio triggers a new layout pass.
		if (aspectRatioHelper.aspectRatio != ratio) {
			aspectRatioHelper.aspectRatio = ratio;
			requestLayout();
		}
	}

	public void setOnSizeChangeListener(SizeChangeListener listener) {
		sizeChangeListener = listener;
	}
}
