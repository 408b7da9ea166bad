/*
 * Reads WebViewFragment's arguments from a Bundle into two immutable fields.
 */
package leaderboard;

import android.os.Bundle;

/**
 * Arguments of WebViewFragment: "url" (may be null) and "raw", the id of a raw HTML resource
 * (0 for none).
 */
public final class WebViewArgs {
    public final String url;
    public final int resId;

    public WebViewArgs(String url, int resId) {
        this.url = url;
        this.resId = resId;
    }

    public static WebViewArgs fromBundle(Bundle bundle) {
        if (bundle == null) {
            // No arguments gives no URL and no resource.
            return new WebViewArgs(null, 0);
        }
        // Lets the bundle unparcel with this class's loader before any value is read.
        bundle.setClassLoader(WebViewArgs.class.getClassLoader());
        // A missing "raw" key reads as 0.
        return new WebViewArgs(bundle.getString("url"), bundle.getInt("raw", 0));
    }

    public String getUrl() {
        return url;
    }

    public int getResId() {
        return resId;
    }
}
