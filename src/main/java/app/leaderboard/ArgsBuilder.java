/*
 * Copies the given map at construction, so later changes to the source map do not reach values; a
 * null map throws NullPointerException.
 */
package app.leaderboard;

import java.util.HashMap;

/**
 * Arguments of WebViewFragment being built: "url" (String, may be null) and "raw" (int).
 */
public final class ArgsBuilder {
    public final HashMap values = new HashMap();

    public ArgsBuilder(HashMap values) {
        this.values.putAll(values);
    }
}
