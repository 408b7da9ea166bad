package it.garromex.base.google;

import a5.g_2;
import a5.i_2;

import app.ads.AdsManager;
import app.ads.BannerView;
import app.ads.EventDispatcher;
import app.ads.ResultDispatcher;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import com.google.android.gms.internal.ads.ls;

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
        g_2 defaultSize = g_2.i;
        int screenHeightDp = ls.d(activity);
        g_2 adSize;
        // A result of -1 from ls.d falls back to the fixed g_2.k size.
        if (screenHeightDp == -1) {
            adSize = g_2.k;
        } else {
            // Height follows the width, capped at 15% of the screen height (at most 90 dp), at least 50 dp
            int min = Math.min(90, Math.round(screenHeightDp * 0.15F));
            // For 392 dp wide on an 800 dp screen: round(392/320*50)=61, the cap is
            // min(90,120)=90, so 61. On a 300 dp screen the cap is 45, but the 50 floor wins.
            int height = Math.max(Math.min(widthDp > 655 ? Math.round(widthDp / 728.0F * 90.0F)
                    : widthDp > 632 ? 81
                    : widthDp > 526 ? Math.round(widthDp / 468.0F * 60.0F) : widthDp > 432 ? 68 : Math.round(widthDp / 320.0F * 50.0F), min),
                    50);
            adSize = new g_2(widthDp, height);
        }
        adSize.d = true;
        this.adSize = adSize;
        
        // Create ad view
        i_2 adView = new i_2(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        addView(adView);
        
        // Set ad view for load callback
        activity = (Activity) adView.getContext();
        EventDispatcher listener = new EventDispatcher(adView, 0, "anchored");
        AdsManager.whenAvailable(activity, new ResultDispatcher(listener, 0));
        this.adView = adView;
        
        // Ensure ads container has correct height for anchored adaptive banners
        setMinimumHeight(this.adSize.a(context));
    }
    
    // Override View
    
    @Override
    public final void onDetachedFromWindow() {
        // The ad view is destroyed before the base class handles detaching.
        destroyAdView();
        super.onDetachedFromWindow();
    }
    
}
