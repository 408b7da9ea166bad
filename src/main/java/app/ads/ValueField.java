/*
 * Binds a stored value named "value" to the given id, which key also keeps.
 */
package app.ads;

import prefs.PrefsStore;
import settings.StoredValue;

public final class ValueField extends StoredValue {
    public final String key;

    public ValueField(PrefsStore prefs, String eid) {
        super(prefs, eid, "value", 1);
        key = eid;
    }
}
