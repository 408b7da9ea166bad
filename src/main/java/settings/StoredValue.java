/*
 * A PrefField over a store, an id and a field name that also keeps an int kind, fixed at
 * construction.
 */
package settings;

import field.PrefField;
import prefs.PrefsStore;

/**
 * A counted value (read and written as a long).
 */
public class StoredValue extends PrefField {
    public final int kind;

    public StoredValue(PrefsStore store, String id, String field, int kind) {
        super(store, id, field);
        this.kind = kind;
    }
}
