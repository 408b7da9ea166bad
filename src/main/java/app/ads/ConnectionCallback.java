/*
 * Starts the Mobile Ads SDK with the application as context. When its initialization completes, it
 * hands a new AdsManager to the consumer.
 */
package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.function.Consumer;

import app.GameApplication;

/**
 * Kind 2: once consent allows ads, starts the ads SDK and completes the ads value with an
 * AdsManager.
 */
public final class ConnectionCallback implements Runnable, OnInitializationCompleteListener {
    public final int kind;
    public final Consumer consumer;

    public ConnectionCallback(int kind, Consumer consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        // This object is the completion listener, so onInitializationComplete follows once the SDK
        // is ready.
        MobileAds.initialize(GameApplication.instance, this);
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The adapter status is not inspected; every completion yields a fresh AdsManager.
        consumer.accept(new AdsManager());
    }
}
