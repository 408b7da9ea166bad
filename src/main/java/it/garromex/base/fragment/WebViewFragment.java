/*
 * Hosts a nested-scroll web view that shows either a raw HTML resource or a URL, chosen from the
 * fragment's navigation arguments. The binding exists only between onCreateView and onDestroyView.
 * getWebView returns null outside that window, so the resume and pause hooks check for null.
 */
package it.garromex.base.fragment;

import app.ads.Telemetry;

import android.support.v4.media.session.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.WebViewBinding;

import it.garromex.base.view.NestedScrollWebView;

import leaderboard.WebViewArgs;

import app.fragment.BaseFragment;

import app.alchemy.ui.WebViewHelper;
import app.alchemy.ui.WebViewLoader;

public class WebViewFragment extends BaseFragment {
	
	public WebViewBinding binding;
	
	// Override Fragment
	
	@Override
	public final void onStart() {
		super.onStart();
        Telemetry.logScreenView(this);
	}
	
	@Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    	WebViewBinding b = binding = WebViewBinding.inflate(inflater, container);
        c_2.l(b.getFrameLayout());
        return b.getFrameLayout();
    }
	
	@Override
	public final void onViewCreated(View view) {
    	NestedScrollWebView webView = (NestedScrollWebView) binding.webView;
    	WebViewArgs args = WebViewArgs.fromBundle(getArguments());
    	
        // A non-zero resource id wins over the URL. Local HTML is set up with flag false and
        // loader mode 1, and a URL with flag true and mode 0. When neither argument is set,
        // nothing is loaded.
        if (args.getResId() != 0) {
        	String html = WebViewHelper.readRawResource(args.getResId());
        	WebViewHelper.setupWebView(webView, false, new WebViewLoader(webView, html, 1));
        }
        else if (args.getUrl() != null) {
        	String url = args.getUrl();
        	WebViewHelper.setupWebView(webView, true, new WebViewLoader(webView, url, 0));
        }
    }
	
	@Override
	public final void onDestroy() {
		// In the usual order onDestroyView has already cleared the binding, so getWebView() passes
		// null here.
		WebViewHelper.destroyWebView(getWebView());
		super.onDestroy();
	}
	
	@Override
	public final void onDestroyView() {
		// Runs before the binding is cleared, because getWebView reads the binding to find the
		// view.
		WebViewHelper.destroyWebView(getWebView());
		super.onDestroyView();
		binding = null;
	}
	
	@Override
	public final void onResume() {
        // getWebView() is null after onDestroyView() has run, so resume and pause are guarded.
        if (getWebView() != null)
            getWebView().onResume();
        super.onResume();
	}
	
	@Override
	public final void onPause() {
        // The web view is paused after super.onPause, the reverse of onResume, which resumes it
        // before calling super.
        super.onPause();
		if (getWebView() != null)
            getWebView().onPause();
	}
	
	// Properties
	
	public final NestedScrollWebView getWebView() {
		// The field is read once into a local, so the null check and the cast use the same value.
		WebViewBinding binding = this.binding;
		return (binding == null) ? null : (NestedScrollWebView) binding.webView;
	}
	
}
