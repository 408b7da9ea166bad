/*
 * Shows a rewarded-ad chip with the watch label and a start icon taken from the game data's
 * startSpinner while attached to a window. It hooks the icon's callback to a helper tied to this
 * view and stops and unhooks the icon on detach.
 */
package it.garromex.base.view;

import app.GameApplication;

import android.content.Context;
import android.util.AttributeSet;

import it.garromex.game.alchemy.R;

import anim.LoadingDrawable;
import chip.IconDrawableCallback;

public class RewardedAdChip extends ChangingTextView {

	public final IconDrawableCallback drawableCallback;
	public final String loadingText;
	public final String watchText;
	public LoadingDrawable chipIcon;

	public RewardedAdChip(Context context, AttributeSet attrs) {
		super(context, attrs);
		drawableCallback = new IconDrawableCallback(this);
		// Both labels are resolved once, at construction.
		loadingText = getResources().getString(R.string.rewarded_ad_chip_loading);
		watchText = getResources().getString(R.string.rewarded_ad_chip_watch);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		setText(watchText);
		// Any icon left over from an earlier attach is unhooked and stopped before it is replaced.
		if (chipIcon != null) {
			chipIcon.setCallback(null);
			chipIcon.stop();
			chipIcon = null;
		}
		// Needs GameApplication.instance to be set before the view is attached.
		chipIcon = GameApplication.instance.getGameData().startSpinner(R.drawable.ic_baseline_videocam_24);
		setCompoundDrawablesRelativeWithIntrinsicBounds(chipIcon, null, null, null);
		// The callback is set only after the drawable is installed on the view.
		chipIcon.setCallback(drawableCallback);
	}

	@Override
	public final void onDetachedFromWindow() {
		// The icon is released before the superclass detaches.
		if (chipIcon != null) {
			chipIcon.setCallback(null);
			chipIcon.stop();
			chipIcon = null;
		}
		super.onDetachedFromWindow();
	}
}
