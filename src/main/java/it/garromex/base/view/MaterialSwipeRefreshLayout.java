package it.garromex.base.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;

import it.garromex.game.alchemy.R;

import res.ColorResolver;
import res.ResourceUtils;

import refresh.BaseSwipeRefreshLayout;

public class MaterialSwipeRefreshLayout extends BaseSwipeRefreshLayout {

	public MaterialSwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		int[] colors = new int[1];
		Resources resources = getResources();
		Resources.Theme theme = context.getTheme();
		ThreadLocal tlv = ResourceUtils.typedValues;
		// A theme-aware color lookup exists only from API 23. Older releases read the accent color
		// without the theme, so themed overrides of it do not apply there.
		colors[0] = Build.VERSION.SDK_INT >= 23
				? ColorResolver.getColor(resources, R.color.accent, theme)
				: resources.getColor(R.color.accent);
		setColorSchemeColors(colors);
	}
}
