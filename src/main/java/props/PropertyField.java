/*
 * A PrefField with a string getter that reads key, then altKey, then null.
 */
package props;

import field.PrefField;
import prefs.PrefsStore;

public class PropertyField extends PrefField {
    public PropertyField(PrefsStore store, String id, String field) {
        super(store, id, field);
    }

    public final String getValue() {
        return getString();
    }
}
