package app.ads;

import android.app.Activity;

import app.games.connect.ServiceCallOperation;

import com.google.android.gms.internal.ads.nq0;

import consent.ConsentState;

public final class ConsentChecker {
    public final com.bumptech.glide.i_2 host;

    public ConsentChecker(com.bumptech.glide.i_2 host) {
        this.host = host;
    }

    /**
     * Runs the host's continuation only when consent is ready and consent_status is 3. Otherwise a
     * new checker for the same host is passed on. Every error goes to the host's l.
     */
    public final void checkConsent(ServiceCallOperation operation) {
        final com.bumptech.glide.i_2 consentHost = host;
        try {
            {
                if (operation != null) {
                    // A non-null operation is logged as a form error before consent is checked.
                    Telemetry.logFormError(operation);
                }
                ConsentState consentState = (ConsentState) consentHost.z;
                boolean ready;
                // ready is read under the state's lock.
                synchronized (consentState.lock) {
                    ready = consentState.ready;
                }
                if (ready && consentState.store.prefs.getInt("consent_status", 0) == 3) {
                    Telemetry.logEvent("ads_consent_obtained");
                    ((Runnable) consentHost.A).run();
                } else {
                    try {
                        nq0.w((Activity) consentHost.y, new ConsentChecker(consentHost));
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
