/*
 * Static helpers: one turns on animation of child size changes in a ViewGroup. The others read a
 * string, a string array or an int field from a Gson object, with a fallback when the field is
 * absent.
 */
package android.support.v4.media.session;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * View and JSON helpers.
 */
public final class c_2 {

    /** Animates the group's children as they change size. */
    public static void l(ViewGroup group) {
        if (group != null) {
            LayoutTransition transition = new LayoutTransition();
            // CHANGING is off by default in a LayoutTransition, so without this only appearing and
            // disappearing children would animate.
            transition.enableTransitionType(LayoutTransition.CHANGING);
            group.setLayoutTransition(transition);
        }
    }

    /** The string under key, or null when it is absent or JSON null. */
    public static String w(final JsonElement element, final String key) {
        // element must be a JSON object, since getAsJsonObject throws otherwise.
        final JsonElement value = element.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The strings of the array under key; empty when it is absent or not an array. */
    public static String[] x(final JsonElement element, final String key) {
        final JsonElement value = element.getAsJsonObject().get(key);
        // Example: {"k":["a","b"]} gives ["a","b"], while {"k":"a"} or a missing k gives an empty
        // array.
        if (value == null || !value.isJsonArray()) {
            return new String[0];
        }
        final JsonArray array = value.getAsJsonArray();
        final String[] result = new String[array.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = array.get(i).getAsString();
        }
        return result;
    }

    /** The int under key, or defaultValue when it is absent or JSON null. */
    public static int t(final JsonElement element, final String key, final int defaultValue) {
        final JsonElement value = element.getAsJsonObject().get(key);
        // Example: {"n":null} with default 7 gives 7, and {"n":3} gives 3.
        return value == null || value.isJsonNull() ? defaultValue : value.getAsInt();
    }
}
