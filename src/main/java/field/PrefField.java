/*
 * Keys an item's value in a PrefsStore by id and field; setters write only key and leave any
 * altKey value in place.
 */
package field;

import prefs.PrefsStore;

/**
 * One value of an item kept in a preferences store: stored under key ("id_name"), falling back
 * to the value under altKey ("name_id") when key is unset.
 */
public class PrefField {
    public final PrefsStore store;
    /**
     * The alias fields below repeat store, key and altKey under other names.
     */
    public final PrefsStore prefs;
    public final String steamId;
    public final String key;
    public final String prefKey;
    public final String name;
    public final String altKey;
    public final String fallbackKey;
    public final String baseKey;

    public PrefField(PrefsStore store, String id, String field) {
        this.store = store;
        this.prefs = store;
        this.steamId = id;
        // For id "fire" and field "count", key is "fire_count" and altKey is "count_fire".
        this.key = id + "_" + field;
        this.prefKey = key;
        this.name = key;
        this.altKey = field + "_" + id;
        this.fallbackKey = altKey;
        this.baseKey = altKey;
    }

    public final String getString() {
        return store.prefs.getString(key, store.prefs.getString(altKey, null));
    }

    public final int getInt() {
        // A value under key wins; otherwise the altKey value is used, otherwise 0.
        return store.getInt(key, store.getInt(altKey, 0));
    }

    public final int get() {
        return getInt();
    }

    public final int getCount() {
        return getInt();
    }

    public final void set(String value) {
        store.putStringIfChanged(key, value);
    }

    public void set(int value) {
        store.putIntIfChanged(value, key);
    }
}
