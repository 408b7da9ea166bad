package app.ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;


public final class ConsentChecker implements ConsentForm.OnConsentFormDismissedListener {

    public final com.bumptech.glide.i_2 host;

    public ConsentChecker(com.bumptech.glide.i_2 host) {
        this.host = host;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        checkConsent(error);
    }

    /**
     * Runs the host's continuation only when ads may be requested. Otherwise the consent form is
     * shown with a new checker for the same host. Every error goes to the host's l.
     */
    public final void checkConsent(FormError operation) {
        final com.bumptech.glide.i_2 consentHost = host;
        try {
            {
                if (operation != null) {
                    // A non-null operation is logged as a form error before consent is checked.
                    Telemetry.logFormError(operation);
                }
                ConsentInformation consentState = (ConsentInformation) consentHost.z;
                if (consentState.canRequestAds()) {
                    Telemetry.logEvent("ads_consent_obtained");
                    ((Runnable) consentHost.A).run();
                } else {
                    try {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) consentHost.y, new ConsentChecker(consentHost));
                    } catch (Throwable th) {
                        consentHost.l(th);
                    }
                }
            }
        } catch (Throwable th2) {
            consentHost.l(th2);
        }
    }
}
