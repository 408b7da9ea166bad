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
 * Each constructor fixes the variant. 0 has a RelativeLayout root, 1 takes its root from container, and
 * 2 has a FrameLayout root. Fields are Object because their types differ by variant.
 */
public final class DotsProgressBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final ViewGroup root;

  public final View title;

  public final Object indicator;

  public final Object container;

  public final Object progress;

  public final Object content;

  public final Object message;

  /**
   * Variant 2: four fields hold nested CombineCardBindings and message holds a
   * DrawerNavigationBinding.
   */
  public DotsProgressBinding(FrameLayout root, TextView title,
      CombineCardBinding indicator, CombineCardBinding container, CombineCardBinding progress,
      CombineCardBinding content, DrawerNavigationBinding message) {
    this.variant = 2;
    this.root = root;
    this.title = title;
    this.indicator = indicator;
    this.container = container;
    this.progress = progress;
    this.content = content;
    this.message = message;
  }

  public View getRoot() {
    switch (variant) {
      case 0:
        return (RelativeLayout) root;
      // Variant 1 returns container, not root. Its constructor takes both as separate
      // LinearLayouts.
      case 1:
        return (LinearLayout) container;
      default:
        return (FrameLayout) root;
    }
  }

  public DotsProgressBinding(LinearLayout container, LinearLayout root, DotsIndicator indicator,
      MaterialButton progress, MaterialButton content, Space message, Space title) {
    this.variant = 1;
    this.container = container;
    this.root = root;
    this.indicator = indicator;
    this.progress = progress;
    this.content = content;
    this.message = message;
    this.title = title;
  }

  /**
   * Variant 0: content holds a nested WebViewBinding.
   */
  public DotsProgressBinding(RelativeLayout root, View indicator, LinearLayout container,
      LinearProgressIndicator progress, WebViewBinding content, ChangingTextView message,
      TextView title) {
    this.variant = 0;
    this.root = root;
    this.indicator = indicator;
    this.container = container;
    this.progress = progress;
    this.content = content;
    this.message = message;
    this.title = title;
  }
}
