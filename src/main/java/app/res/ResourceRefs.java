/*
 * Turns data-file values into resource ids or text. It strips the type prefix and asks Resources
 * for that identifier in the app's own package.
 */
package app.res;

import android.content.res.Resources;

import app.GameApplication;

/**
 * Values in the JSON data files either name a resource ("@string/name", "@drawable/name") or are
 * the literal value.
 */
public final class ResourceRefs {

    public static String resolveString(String value) {
        int id = identifier(value, "string");
        // getIdentifier gives 0 when no resource matches, so an unknown "@string/..." value comes
        // back as its literal text, prefix included.
        return id != 0 ? GameApplication.instance.getString(id) : value;
    }

    public static int resolveDrawable(String value) {
        return identifier(value, "drawable");
    }

    private static int identifier(String value, String type) {
        String prefix = "@" + type + "/";
        if (value == null || !value.startsWith(prefix)) {
            // A drawable value without the prefix is still looked up as a bare name, so "fire" and
            // "@drawable/fire" give the same id. A string value without the prefix, or null, gives
            // 0.
            return type.equals("drawable") && value != null ? lookup(value, type) : 0;
        }
        return lookup(value.substring(prefix.length()), type);
    }

    private static int lookup(String name, String type) {
        Resources resources = GameApplication.instance.getResources();
        return resources.getIdentifier(name, type, GameApplication.instance.getPackageName());
    }
}
