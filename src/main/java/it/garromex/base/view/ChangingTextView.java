package it.garromex.base.view;

import android.content.Context;
import android.support.v4.media.session.c_2;
import android.animation.LayoutTransition;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

public class ChangingTextView extends AppCompatTextView {

	public ChangingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The call only happens when the parent is a ViewGroup, so any other kind of parent skips
		// it on attach.
		if (getParent() instanceof ViewGroup) {
			animateChanges((ViewGroup) getParent());
		}
	}

	/**
	 * Animates the layout changes of the group, size changes of its children included.
	 */
	public static void animateChanges(ViewGroup group) {
		LayoutTransition transition = group.getLayoutTransition();
		if (transition == null) {
			transition = new LayoutTransition();
			group.setLayoutTransition(transition);
		}
		transition.enableTransitionType(LayoutTransition.CHANGING);
	}

	// Skips the update when the text is unchanged
	@Override
	public final void setText(CharSequence text, TextView.BufferType type) {
		if (!Objects.equals(getText(), text)) {
			super.setText(text, type);
		}
	}
}
