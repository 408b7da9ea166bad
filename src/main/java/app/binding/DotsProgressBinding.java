package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import it.garromex.base.view.ChangingTextView;


/**
 * Each constructor fixes the variant. 0 has a RelativeLayout root, 1 takes its root from info, and
 * 2 has a FrameLayout root. Fields are Object because their types differ by variant.
 */
public final class DotsProgressBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final ViewGroup rootView;

  // rootView again, under the name several readers use.
  public final ViewGroup root;

  public final View webViewProgress;

  public final Object content;

  public final Object info;

  public final Object message;

  public final Object title;

  public final Object webView;

  // The tutorial's back and forward buttons (variant 1's title and message) under the names its
  // page callback reads.
  public Object skip;

  public Object getStarted;

  // Variant 2's first two cards (info and message) under the names the reveal tutorial reads:
  // container here, progress below.
  public Object container;

  // Variant 0 (the achievements header) under the names its reader uses: progress is the
  // LinearProgressIndicator, and message holds the ChangingTextView (webView) there.
  public Object progress;

  // Variant 1 (the tutorial navigation) under the names the tutorial reads: indicator is the
  // DotsIndicator, content the forward button (message) and progress the back button (title).
  public Object indicator;

  /**
   * Variant 2: four fields hold nested CombineCardBindings and webView holds a
   * DrawerNavigationBinding.
   */
  public DotsProgressBinding(FrameLayout rootView, TextView webViewProgress,
      CombineCardBinding content, CombineCardBinding info, CombineCardBinding message,
      CombineCardBinding title, DrawerNavigationBinding webView) {
    this.variant = 2;
    this.rootView = rootView;
    this.root = rootView;
    this.webViewProgress = webViewProgress;
    this.content = content;
    this.info = info;
    this.message = message;
    this.container = info;
    this.progress = message;
    this.title = title;
    this.webView = webView;
  }

  public View getRoot() {
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      // Variant 1 returns info, not rootView. Its constructor takes both as separate
      // LinearLayouts.
      case 1:
        return (LinearLayout) info;
      default:
        return (FrameLayout) rootView;
    }
  }

  public DotsProgressBinding(LinearLayout info, LinearLayout rootView, DotsIndicator content,
      MaterialButton message, MaterialButton title, Space webView, Space webViewProgress) {
    this.variant = 1;
    this.info = info;
    this.rootView = rootView;
    this.root = rootView;
    this.indicator = content;
    this.content = message;
    this.progress = title;
    this.message = message;
    this.title = title;
    this.skip = title;
    this.getStarted = message;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
  }

  /**
   * Variant 0: title holds a nested WebViewBinding.
   */
  public DotsProgressBinding(RelativeLayout rootView, View content, LinearLayout info,
      LinearProgressIndicator message, WebViewBinding title, ChangingTextView webView,
      TextView webViewProgress) {
    this.variant = 0;
    this.rootView = rootView;
    this.root = rootView;
    this.content = content;
    this.info = info;
    this.progress = message;
    this.message = webView;
    this.title = title;
    this.webView = webView;
    this.webViewProgress = webViewProgress;
  }
}
