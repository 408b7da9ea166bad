/*
 * Decides from a single preference string whether consent was given, and holds a tag for logging
 * consent messages.
 */
package consent;

import android.content.SharedPreferences;
import android.text.TextUtils;

import logging.LogTag;

/**
 * Reads the IAB TCF consent strings that the consent SDK leaves in the default preferences.
 */
public abstract class ConsentChecker {
    public static final LogTag log = new LogTag("CONSENT", 6);

    /**
     * Null when the key holds nothing; FALSE when the value is only the "no consent" marker
     * (e.g. "1~" with no provider, or a bit string of zeros); TRUE otherwise.
     */
    public static Boolean readConsent(SharedPreferences prefs, String key, String noConsent) {
        String value = prefs.getString(key, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // replace removes every occurrence of the marker. So "0000" with marker "0" leaves nothing
        // and gives FALSE, while "0100" leaves "1" and gives TRUE.
        return value.replace(noConsent, "").isEmpty() ? Boolean.FALSE : Boolean.TRUE;
    }
}
