/*
 * Caches one PrefsStore per preferences file name, creating it on first request and returning that
 * instance afterward.
 */
package prefs;


import java.util.HashMap;

public abstract class PrefsRegistry {
    public static final HashMap instances = new HashMap();
    public static PrefsStore getInstance(String id){
        return (PrefsStore) instances.computeIfAbsent(id, key -> new PrefsStore((String) key));
    }
    public static PrefsStore get(String id){
        return getInstance(id);
    }
}
