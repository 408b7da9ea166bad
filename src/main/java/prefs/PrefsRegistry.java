package prefs;

import j$.util.Map$_EL;

import java.util.HashMap;

/**
 * Holds one PrefsStore per id, created on the first request and reused afterwards.
 */
public abstract class PrefsRegistry {
    public static final HashMap instances = new HashMap();
    public static PrefsStore getInstance(String id){
        return (PrefsStore) Map$_EL.computeIfAbsent(instances, id, new androidx.appcompat.view.menu.b_2(10));
    }
}
