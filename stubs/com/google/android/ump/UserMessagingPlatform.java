// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump.UserMessagingPlatform),
// which is not served here. It acts as a device where consent is not required: no form is shown.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        // Never checks the status or shows a form; the real SDK shows one when consent is
        // required.
        listener.onConsentFormDismissed(null);
    }
}
