package app.ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Listens to the consent info update: on success consent is checked, on failure the error is
 * logged and the host's continuation runs anyway.
 */
public final class ImageHolder implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Set once in the constructor; the reference never changes.
     */
    public final com.bumptech.glide.i_2 imageLoader;

    public ImageHolder(com.bumptech.glide.i_2 imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        new ConsentChecker(imageLoader).checkConsent(null);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Telemetry.logFormError(error);
        ((Runnable) imageLoader.A).run();
    }
}
