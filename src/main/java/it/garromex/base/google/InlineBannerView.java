/*
 * A banner ad container that sizes an inline adaptive ad once it has a measured width. It holds
 * back the first load until a configured time has passed since the first stored load request.
 * onMeasure computes adSize and raises the minimum height. onAttachedToWindow and onMeasure both
 * call loadAdIfReady, and adLoadRequested lets a single instance load at most once. The ad view is
 * resumed on attach and paused on detach.
 */
package it.garromex.base.google;

import com.google.android.gms.ads.AdSize;

import app.ads.AdsManager;
import app.ads.BannerView;
import app.ads.EventDispatcher;
import app.ads.ResultDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import app.StyleableAttrs;

import com.google.android.gms.ads.AdView;

import logging.LogTag;

import prefs.PrefsRegistry;
import prefs.PrefsStore;

public class InlineBannerView extends BannerView {
    
    // Fields
    
    public final PrefsStore prefs = PrefsRegistry.getInstance("inline_banner.ads");
    /**
     * A fraction of the screen height used as the banner's height cap; 0 or less means no cap, and
     * the orientation-based inline size is used instead.
     */
    public final float heightRatio;
    /**
     * The attribute is given in seconds: a value of 30 becomes 30000 ms.
     */
    public final long loadThresholdMillis;
    
    /**
     * Set once a load has been dispatched; from then on it blocks both further loads and further
     * size computation in onMeasure.
     */
    public boolean adLoadRequested;
    
	public InlineBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indices 0 and 1 of ATTRS_PADDING are read below as the threshold and the height ratio.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrs.ATTRS_PADDING, 0, 0);
        // Read maximum height as a fraction of the screen height
        heightRatio = a.getFloat(1, 0.0F);
        // Read load threshold, given in seconds
        loadThresholdMillis = a.getInt(0, 0) * 1000L;
        
        // Create ad view
        AdView adView = null;
        // In the layout editor no AdView is created, so adView stays null and every later ad step
        // is skipped.
        if (!isInEditMode()) {
            adView = new AdView(context);
            adView.setAdUnitId(adUnitId);
            addView(adView);
        }
        this.adView = adView;
        // The TypedArray is recycled only after both attribute values have been read.
        a.recycle();
    }
    
    // Utility methods
    
    public final void loadAdIfReady() {
        final long now = System.currentTimeMillis();
        // Uses the stored first-request time, with now as the fallback; with no stored value,
        // gamePlay is 0 on this call.
        final long firstLoadRequest = prefs.getOrPutLong("first_load_request", now);
        
        // adSize stays null until onMeasure has run with a non-zero width, so an attach before the
        // first measure does nothing yet.
        if (!adLoadRequested && adView != null && adSize != null) {
            final long gamePlay = now - firstLoadRequest;
            // The comparison is strict. With a 30000 ms threshold, a call 45000 ms after the first
            // request loads, and a call after 10000 ms logs 10000/30000 and skips. A zero
            // threshold still skips when gamePlay is 0.
            if (gamePlay > loadThresholdMillis) {
                // Set ad size before ad load
                adView.setAdSize(adSize);
                
                // Perform ad load
                View view = adView;
                LogTag tag = AdsManager.TAG;
                Activity activity = (Activity) view.getContext();
                EventDispatcher listener = new EventDispatcher(view, 0, "inline");
                AdsManager.whenAvailable(activity, new ResultDispatcher(listener, 0));
                // Set only after dispatch, so the skip branch leaves later calls free to try
                // again.
                adLoadRequested = true;
            }
            else {
                // Skip ad loading since game play is still less than configured threshold
                AdsManager.TAG.d("Skip InlineBannerAd load since game play threshold (" + gamePlay + "/" + loadThresholdMillis + ")");
            }
        }
    }
    
    // Override View
    
    @Override
    public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		if (adView != null) {
		    // Resume ad view
		    AdsManager.TAG.d("Resume AdView");
            adView.resume();
		}
		
		// Covers a view that is attached again after being measured, when the threshold may have
		// passed since.
		loadAdIfReady();
	}
	
	@Override
    public final void onDetachedFromWindow() {
        if (adView != null) {
            // Pause ad view
            AdsManager.TAG.d("Pause AdView");
            // The ad view is paused before super, while the view is still attached.
            adView.pause();
        }
        super.onDetachedFromWindow();
    }
    
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        
        // Sizing repeats on every measure pass until a load is requested, so adSize follows width
        // changes until then.
        if (!adLoadRequested && getMeasuredWidth() > 0) {
        	Activity activity = (Activity) getContext();
        	int measuredWidth = getMeasuredWidth();
        	LogTag tag = AdsManager.TAG;
        	DisplayMetrics metrics = new DisplayMetrics();
        	activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        	float density = metrics.density;
        	// For example, 1080 px at density 2.75 gives 392 dp.
        	int widthDp = (int) (measuredWidth / density);
        	float ratio = heightRatio;
    		AdSize adSize;
    		if (ratio > 0.0F) {
    		    // Inline adaptive size limited to the configured fraction of the screen height
    		    int maxHeightDp = (int) (metrics.heightPixels * ratio / density);
    		    adSize = AdSize.getInlineAdaptiveBannerAdSize(widthDp, maxHeightDp);
    		} else {
    		    adSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity, widthDp);
    		}
			this.adSize = adSize;
			
            int measuredHeight = adSize.getHeightInPixels(getContext());
            // The minimum height only ever grows; measuring again makes this pass use the new
            // minimum.
            if (getMinimumHeight() < measuredHeight) {
                setMinimumHeight(measuredHeight);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
			
			// Load ad if ready
			loadAdIfReady();
        }
	}
	
}
