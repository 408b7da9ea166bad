/*
 * Sets the refresh spinner to a single accent colour while the view is constructed.
 */
package it.garromex.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;

import it.garromex.game.alchemy.R;

import androidx.core.content.res.ResourcesCompat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MaterialSwipeRefreshLayout extends SwipeRefreshLayout {

	public MaterialSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A one-element array makes the spinner use that one colour throughout its animation.
		int[] colors = new int[1];
		Resources resources = getResources();
		Resources.Theme theme = context.getTheme();
		// On API 23 and later the colour is resolved against the context theme; older versions use
		// the theme-less lookup.
		colors[0] = Build.VERSION.SDK_INT >= 23
				? ResourcesCompat.getColor(resources, R.color.accent, theme)
				: resources.getColor(R.color.accent);
		setColorSchemeColors(colors);
	}
}
