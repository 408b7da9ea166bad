/*
 * Wraps either a fragment root holding a NestedScrollWebView (inflate, variant 3) or a bare
 * RecyclerView that is its own root (bind, variant 2). recyclerView and its alias webView point at
 * the same child, and getRoot casts the root by variant.
 */
package app.binding;

import views.ViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import it.garromex.base.view.NestedScrollWebView;
import it.garromex.game.alchemy.R;


public final class WebViewBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final ViewGroup rootView;

  // rootView again, under the name several readers use.
  public final ViewGroup root;

  public final Object recyclerView;

  // The name the binding's readers use.
  public final Object webView;

  public WebViewBinding(ViewGroup rootView, Object recyclerView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.webView = recyclerView;
  }

  /**
   * Variants 0 and 3 are FrameLayout roots and 2 is the RecyclerView. Variant 1 and any other
   * value fall to the LinearLayout cast.
   */
  public View getRoot() {
    switch (variant) {
      case 0:
      case 3:
        return getFrameLayout();
      case 2:
        return (RecyclerView) rootView;
      default:
        return getLinearLayout();
    }
  }

  public FrameLayout getFrameLayout() {
    return (FrameLayout) rootView;
  }

  public LinearLayout getLinearLayout() {
    return (LinearLayout) rootView;
  }

  public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToRoot is false, so the inflated view is not added to parent and parent only supplies
    // layout parameters. The caller must attach the view itself.
    View view = inflater.inflate(R.layout.fragment_web_view, parent, false);
    NestedScrollWebView webView =
        (NestedScrollWebView) ViewBinder.findChildViewById(view, R.id.webView);
    if (webView == null) {
      String missingId = view.getResources().getResourceName(R.id.webView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new WebViewBinding((FrameLayout) view, webView, 3);
  }

  public static WebViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so rootView and recyclerView are the same object. A root that
    // is not a RecyclerView throws ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new WebViewBinding(recyclerView, recyclerView, 2);
  }
}
