/*
 * Passes its parent ViewGroup to c_2.l each time the view is attached to a window, and drops any
 * setText call whose text equals what is already shown.
 */
package it.garromex.base.view;

import android.content.Context;
import android.support.v4.media.session.c_2;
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
		// Nothing is passed when the parent is missing or is not a ViewGroup.
		if (getParent() instanceof ViewGroup) {
			c_2.l((ViewGroup) getParent());
		}
	}

	// Skips the update when the text is unchanged
	@Override
	public final void setText(CharSequence text, TextView.BufferType type) {
		// Only the text is compared, not the buffer type, so a call with equal text but a
		// different type is dropped too.
		if (!Objects.equals(getText(), text)) {
			super.setText(text, type);
		}
	}
}
