/*
 * Loads content into a web view when run. Mode 0 treats content as a URL. Any other mode loads it
 * as HTML text.
 */
package app.alchemy.ui;

import android.webkit.WebView;

import it.garromex.base.view.NestedScrollWebView;

public final class WebViewLoader implements Runnable {

    public final WebView webView;
    public final String content;
    public final int mode;

    public WebViewLoader(final NestedScrollWebView webView, final String content, final int mode) {
        this.mode = mode;
        this.webView = webView;
        this.content = content;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                webView.loadUrl(content);
                break;
            default:
                // With the asset folder as base URL, relative references in the HTML resolve
                // against the app assets.
                webView.loadDataWithBaseURL("file:///android_asset", content, "text/html", null, null);
                break;
        }
    }
}
