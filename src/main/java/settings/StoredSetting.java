/*
 * A PrefField over a store, an id and a field name, with no behaviour of its own.
 */
package settings;

import field.PrefField;
import prefs.PrefsStore;

public class StoredSetting extends PrefField {
    public StoredSetting(PrefsStore store, String id, String field) {
        super(store, id, field);
    }
}
