package it.garromex.base.fragment;

import app.ads.Telemetry;

import android.support.v4.media.session.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.WebViewBinding;

import it.garromex.base.view.NestedScrollWebView;

import leaderboard.WebViewArgs;

import app.fragment.f_2;

import app.alchemy.ui.WebViewHelper;
import app.alchemy.ui.WebViewLoader;

public class WebViewFragment extends f_2 {
	
	public WebViewBinding binding;
	
	// Override Fragment
	
	@Override
	public final void J() {
		b0 = true;
        Telemetry.logScreenView(this);
	}
	
	@Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
    	WebViewBinding b = binding = WebViewBinding.inflate(inflater, container);
        c_2.l(b.getFrameLayout());
        return b.getFrameLayout();
    }
	
	@Override
	public final void N(View view) {
    	NestedScrollWebView webView = (NestedScrollWebView) binding.webView;
    	WebViewArgs args = WebViewArgs.fromBundle(C);
    	
        // A non-zero raw resource id wins over a URL. If both are absent, the web view is left
        // unloaded.
        if (args.getResId() != 0) {
        	String html = WebViewHelper.readRawResource(args.getResId());
        	// Raw HTML uses false and loader mode 1, while a URL uses true and mode 0; these
        	// pairings must stay together.
        	WebViewHelper.setupWebView(webView, false, new WebViewLoader(webView, html, 1));
        }
        else if (args.getUrl() != null) {
        	String url = args.getUrl();
        	WebViewHelper.setupWebView(webView, true, new WebViewLoader(webView, url, 0));
        }
    }
	
	@Override
	public final void B() {
		WebViewHelper.destroyWebView(getWebView());
		b0 = true;
	}
	
	@Override
	public final void C() {
		// The web view must be destroyed before the binding is cleared, since getWebView() returns
		// null once binding is null.
		WebViewHelper.destroyWebView(getWebView());
		b0 = true;
		binding = null;
	}
	
	@Override
	public final void L() {
        // getWebView() is null after C() has run, so resume and pause are guarded.
        if (getWebView() != null)
            getWebView().onResume();
        b0 = true;
	}
	
	@Override
	public final void M() {
        b0 = true;
		if (getWebView() != null)
            getWebView().onPause();
	}
	
	// Properties
	
	public final NestedScrollWebView getWebView() {
		// The field is read once into a local so the null check and the cast see the same binding.
		WebViewBinding binding = this.binding;
		return (binding == null) ? null : (NestedScrollWebView) binding.webView;
	}
	
}
