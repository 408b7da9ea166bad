/*
 * Abstract FrameLayout base for banner ads that reads its ad unit id from styled attributes.
 * Outside the layout editor it wires an ActivityLifecycleWatcher to BannerLifecycleTask runnables
 * for resume, pause and destroy. Those tasks share the adView field with this class, and
 * destroyAdView releases it, removes it from the layout and clears it.
 */
package app.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import app.StyleableAttrs;
import app.alchemy.ui.ActivityLifecycleWatcher;
import java.util.Objects;

public abstract class BannerView extends FrameLayout {
	public final String adUnitId;
	public final ActivityLifecycleWatcher adLoader;
	public AdListener listener;
	public AdView adView;
	public com.google.android.gms.ads.AdSize adSize;

	public BannerView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.ATTRS_RADIO, 0, 0);
		String unitId = attributes.getString(0);
		// Construction fails with a NullPointerException when attribute index 0 is not set in the
		// layout.
		this.adUnitId = Objects.requireNonNull(unitId, "AdUnitId not set for BannerView");
		ActivityLifecycleWatcher watcher;
		// In edit mode adLoader stays null and no lifecycle callbacks are attached.
		if(this.isInEditMode()) {
			watcher = null;
		}
		else {
			ActivityLifecycleWatcher lifecycleWatcher = new ActivityLifecycleWatcher(context);
			BannerLifecycleTask task = new BannerLifecycleTask(this, 0);
			lifecycleWatcher.resumeAction = task;
			task = new BannerLifecycleTask(this, 1);
			lifecycleWatcher.pauseAction = task;
			task = new BannerLifecycleTask(this, 2);
			lifecycleWatcher.destroyAction = task;
			watcher = lifecycleWatcher;
		}

		this.adLoader = watcher;
		attributes.recycle();
	}

	public final void destroyAdView() {
		if(this.adView != null) {
			AdsManager.TAG.d("Destroy AdView");
			this.adView.destroy();
			this.removeView(this.adView);
			// Clearing the field makes a second call, such as finalize after a destroy action, do
			// nothing.
			this.adView = null;
		}
	}

	@Override
	public final void finalize() throws Throwable {
		this.destroyAdView();
		super.finalize();
	}
}
