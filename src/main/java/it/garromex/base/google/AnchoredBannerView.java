package it.garromex.base.google;

import com.google.android.gms.ads.AdSize;

import app.ads.AdsManager;
import app.ads.BannerView;
import app.ads.EventDispatcher;
import app.ads.ResultDispatcher;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdView;

import logging.LogTag;

public class AnchoredBannerView extends BannerView {
    
    // Constructors
    
    public AnchoredBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        
        // Create ad size
        LogTag tag = AdsManager.TAG;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Width in dp is truncated. For example, 1080 px at density 2.75 gives 392 dp.
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        // Height follows the width within the limits of an anchored adaptive banner.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
        this.adSize = adSize;
        
        // Create ad view
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        addView(adView);
        
        // Set ad view for load callback
        activity = (Activity) adView.getContext();
        EventDispatcher listener = new EventDispatcher(adView, 0, "anchored");
        AdsManager.whenAvailable(activity, new ResultDispatcher(listener, 0));
        this.adView = adView;
        
        // Ensure ads container has correct height for anchored adaptive banners
        setMinimumHeight(this.adSize.getHeightInPixels(context));
    }
    
    // Override View
    
    @Override
    public final void onDetachedFromWindow() {
        // The ad view is destroyed before the base class handles detaching.
        destroyAdView();
        super.onDetachedFromWindow();
    }
    
}
