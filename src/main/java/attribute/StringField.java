/*
 * A preference field built from a store, an id and a field name, adding nothing of its own.
 */
package attribute;

import field.PrefField;
import prefs.PrefsStore;

public final class StringField extends PrefField {
    public StringField(PrefsStore store, String id, String field) {
        super(store, id, field);
    }
}
