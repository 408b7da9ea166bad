package app.alchemy.ui;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import app.ads.Telemetry;
import app.GameApplication;
import events.EventBusHolder;
import app.web.ContentClient;

import it.garromex.base.view.NestedScrollWebView;
import it.garromex.game.alchemy.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Provide helper functions for WebViews.
 */
public abstract class WebViewHelper {

    /**
     * Pattern to match asset paths.
     */
    public static final Matcher assetPathMatcher = Pattern.compile("\\.\\./\\.\\./assets").matcher("");

    /**
     * Pattern to match resource paths.
     */
    public static final Matcher drawablePathMatcher = Pattern.compile("\\.\\./\\.\\./res/drawable[^/]*").matcher("");

    /**
     * Safely destroy a webview element.
     *
     * @param webView Webview element
     */
    public static void destroyWebView(NestedScrollWebView webView) {
        if (webView != null) {
            try {
                // The view is removed from its parent before it is destroyed, so the hierarchy
                // keeps no destroyed view.
                if (webView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) webView.getParent()).removeView(webView);
                }
                webView.removeAllViews();
                webView.onPause();
                webView.removeAllViews();
                // The page is blanked before destroy to stop the current page. Any failure in
                // these steps is reported and swallowed, so callers always continue.
                webView.loadUrl("about:blank");
                webView.destroy();
            } catch (Throwable e) {
                // Report and ignore errors
                Telemetry.recordException(e);
            }
        }
    }

    /**
     * Load raw resource file.
     *
     * @param resId Raw resource ID
     * @return HTML content
     */
    public static String readRawResource(final int resId) {
        Reader reader = null;
        try {
            final Resources resources = GameApplication.instance.getResources();
            final StringBuilder buffer = new StringBuilder();
            final char[] chars = new char[1024];
            // Raw resources are UTF-8, so a multi-byte character comes out as one char.
            reader = new InputStreamReader(resources.openRawResource(resId), "UTF-8");

            while (true) {
                int count = reader.read(chars);
                if (count == -1) {
                    break;
                }
                buffer.append(chars, 0, count);
            }
            // Repair asset and drawable paths.
            CharSequence result = buffer;
            result = assetPathMatcher.reset(result).replaceAll("file:///android_asset");
            result = drawablePathMatcher.reset(result).replaceAll("file:///android_res/drawable");
            return result.toString();
        } catch (Exception e) {
            // Any read failure, a missing resource included, is rethrown unchecked. The reader is
            // closed in every case.
            throw new RuntimeException(e);
        } finally {
            EventBusHolder.closeQuietly(reader);
        }
    }

    /**
     * Configure common html web view.
     *
     * @param webView    Webview element
     * @param javascript Enable JavaScript
     * @param loader     Content loader
     */
    public static void setupWebView(NestedScrollWebView webView, boolean javascript, WebViewLoader loader) {
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new ContentClient(2, webView));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Enable JavaScript if requested
        if (javascript) {
            webView.getSettings().setJavaScriptEnabled(true);
        }
        // Text zoom is a percentage taken from an integer resource.
        webView.getSettings().setTextZoom(webView.getResources().getInteger(R.integer.webview_text_zoom));
        // Settings are applied before the loader runs, so the first load already uses them.
        loader.run();
        android.support.v4.media.session.c_2.l((ViewGroup) webView.getParent());
    }
}
