/*
 * Runnable and AdListener in one: running it attaches itself to the AdView and starts the load,
 * and a successful load logs the response under tag.
 */
package jobs;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.ads.Telemetry;

/**
 * Kind 7: loads a banner ad into its view on the main thread, logging the response once loaded.
 */
public final class Job extends AdListener implements Runnable {
    public final AdView adView;
    public final String tag;
    public final AdRequest adRequest;
    public final int kind;

    public Job(AdView adView, String tag, AdRequest adRequest, int kind) {
        this.adView = adView;
        this.tag = tag;
        this.adRequest = adRequest;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Set before loadAd, so the load's callbacks reach this object.
        adView.setAdListener(this);
        adView.loadAd(adRequest);
    }

    @Override
    public final void onAdLoaded() {
        // Other ad events keep AdListener's empty defaults.
        Telemetry.logAdResponse(tag, adView.getResponseInfo());
    }
}
