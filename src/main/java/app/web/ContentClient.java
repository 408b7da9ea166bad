/*
 * Reveals the given view when its page finishes loading, and sends every link the page navigates
 * to into another app through an ACTION_VIEW intent.
 */
package app.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Case 2: shows the web view once its page has loaded (it starts INVISIBLE), and opens the links
 * the page leads to in the browser.
 */
public final class ContentClient extends WebViewClient {
    /**
     * Stored, but neither callback reads it.
     */
    public final int kind;
    public final View view;

    public ContentClient(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // A page may finish more than once; setting VISIBLE again changes nothing.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        try {
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
        } catch (ActivityNotFoundException e) {
            // When no app can take the link, returning false lets the WebView load it itself.
            // Returning true below means the intent was started and the WebView stays on its page.
            return false;
        }
        return true;
    }
}
