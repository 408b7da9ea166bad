package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Variants 0 and 3 have a RelativeLayout root, 1 a NestedScrollView, and 2 and 4 a LinearLayout.
 * Each constructor fixes the kind. Field contents vary with it: extra is an
 * ImageView in 4, a CardFormBinding in 2, a TextView in 3, and a WebViewBinding in 1.
 */
public final class CardFormBinding {
  // Selects which layout this shared binding class wraps.
  public final int kind;

  public final ViewGroup root;

  public final Object extra;

  public final View image;

  public final View subtitle;

  public final View caption;

  public final View grid;

  /**
   * Variant 4 has no case of its own in getRoot; the default branch returns the LinearLayout.
   */
  public CardFormBinding(LinearLayout root, ImageView extra, ImageView image,
      ImageView subtitle, ImageView caption, GridLayout grid) {
    this.kind = 4;
    this.root = root;
    this.extra = extra;
    this.image = image;
    this.subtitle = subtitle;
    this.caption = caption;
    this.grid = grid;
  }

  public RelativeLayout getRelativeLayout() {
    return (RelativeLayout) root;
  }

  public View getRoot() {
    switch (kind) {
      case 0:
        return getRelativeLayout();
      case 1:
        return (NestedScrollView) root;
      case 2:
        return (LinearLayout) root;
      case 3:
        return getRelativeLayout();
      default:
        return (LinearLayout) root;
    }
  }

  /**
   * Variant 2: extra holds a nested CardFormBinding, not a view.
   */
  public CardFormBinding(LinearLayout root, ShapeableImageView grid,
      TextView image, TextView subtitle, TextView caption,
      CardFormBinding extra) {
    this.kind = 2;
    this.root = root;
    this.grid = grid;
    this.image = image;
    this.subtitle = subtitle;
    this.caption = caption;
    this.extra = extra;
  }

  /**
   * Variant 3: grid holds a progress indicator.
   */
  public CardFormBinding(RelativeLayout root, TextView image, TextView subtitle,
      LinearProgressIndicator grid, TextView caption, TextView extra) {
    this.kind = 3;
    this.root = root;
    this.image = image;
    this.subtitle = subtitle;
    this.grid = grid;
    this.caption = caption;
    this.extra = extra;
  }

  public CardFormBinding(RelativeLayout root, TextView image,
      ShapeableImageView grid, ImageView extra, TextView subtitle,
      TextView caption) {
    this.kind = 0;
    this.root = root;
    this.image = image;
    this.grid = grid;
    this.extra = extra;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  /**
   * Variant 1 is the only one with a NestedScrollView root. The primary and tertiary views are
   * input layouts, and the secondary view and grid are their edit texts.
   */
  public CardFormBinding(NestedScrollView root, TextInputLayout image,
      TextInputEditText subtitle, TextInputLayout caption,
      TextInputEditText grid, WebViewBinding extra) {
    this.kind = 1;
    this.root = root;
    this.image = image;
    this.subtitle = subtitle;
    this.caption = caption;
    this.grid = grid;
    this.extra = extra;
  }
}
