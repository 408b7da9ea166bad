/*
 * A PropertyField for one item's XP value, read through the inherited key fallback.
 */
package experience;

import prefs.PrefsStore;
import props.PropertyField;

/**
 * The XP an achievement is worth; read as a long.
 */
public final class XpProperty extends PropertyField {
    public XpProperty(PrefsStore store, String id, String field) {
        super(store, id, field);
    }
}
