/*
 * Holds the child views or nested bindings of one of five layouts in a single class. Each
 * constructor fixes variant to a value from 0 to 4 and stores its arguments in five generic slots.
 * Every slot is written twice, once under the parameter name and once under a reader alias (extra,
 * image, subtitle, caption, grid), so both names refer to the same object. There is no bind
 * method: the root's concrete type follows from the constructor used, and getRoot recovers it by
 * switching on variant.
 */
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


public final class CardFormBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final ViewGroup rootView;

  // rootView again, under the name several readers use.
  public final ViewGroup root;

  public final Object nestedScrollView;

  public final View primaryView;

  public final View secondaryView;

  public final View tertiaryView;

  public final View background;

  // The same five values under the names the readers use.
  public final Object extra;

  public final View image;

  public final View subtitle;

  public final View caption;

  public final View grid;

  /**
   * Variant 4 has a LinearLayout root with four image views and a GridLayout, and getRoot reaches
   * it through the default case.
   */
  public CardFormBinding(LinearLayout rootView, ImageView nestedScrollView, ImageView primaryView,
      ImageView secondaryView, ImageView tertiaryView, GridLayout background) {
    this.variant = 4;
    this.rootView = rootView;
    this.root = rootView;
    this.nestedScrollView = nestedScrollView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.background = background;
    this.extra = nestedScrollView;
    this.image = primaryView;
    this.subtitle = secondaryView;
    this.caption = tertiaryView;
    this.grid = background;
  }

  /**
   * Only variants 0 and 3 pass a RelativeLayout root. Calling this on any other variant throws
   * ClassCastException.
   */
  public RelativeLayout getRelativeLayout() {
    return (RelativeLayout) rootView;
  }

  /**
   * Variants 0 and 3 share the RelativeLayout path and 1 returns the NestedScrollView. Variant 2
   * and every other value, including 4, return the LinearLayout.
   */
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRelativeLayout();
      case 1:
        return (NestedScrollView) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return getRelativeLayout();
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Variant 2 has a LinearLayout root. Its extra slot holds another CardFormBinding rather than a
   * view, so readers of extra must cast it to that type.
   */
  public CardFormBinding(LinearLayout rootView, ShapeableImageView background,
      TextView primaryView, TextView secondaryView, TextView tertiaryView,
      CardFormBinding nestedScrollView) {
    this.variant = 2;
    this.rootView = rootView;
    this.root = rootView;
    this.background = background;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.nestedScrollView = nestedScrollView;
    this.grid = background;
    this.image = primaryView;
    this.subtitle = secondaryView;
    this.caption = tertiaryView;
    this.extra = nestedScrollView;
  }

  /**
   * Variant 3 has a RelativeLayout root, and background holds a LinearProgressIndicator, so the
   * grid alias points at that indicator too.
   */
  public CardFormBinding(RelativeLayout rootView, TextView primaryView, TextView secondaryView,
      LinearProgressIndicator background, TextView tertiaryView, TextView nestedScrollView) {
    this.variant = 3;
    this.rootView = rootView;
    this.root = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.background = background;
    this.tertiaryView = tertiaryView;
    this.nestedScrollView = nestedScrollView;
    this.image = primaryView;
    this.subtitle = secondaryView;
    this.grid = background;
    this.caption = tertiaryView;
    this.extra = nestedScrollView;
  }

  /**
   * Variant 0: the parameter order differs from the slot order. The third parameter goes to
   * background and the fourth, an ImageView, becomes extra.
   */
  public CardFormBinding(RelativeLayout rootView, TextView primaryView,
      ShapeableImageView background, ImageView nestedScrollView, TextView secondaryView,
      TextView tertiaryView) {
    this.variant = 0;
    this.rootView = rootView;
    this.root = rootView;
    this.primaryView = primaryView;
    this.background = background;
    this.nestedScrollView = nestedScrollView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.image = primaryView;
    this.grid = background;
    this.extra = nestedScrollView;
    this.subtitle = secondaryView;
    this.caption = tertiaryView;
  }

  /**
   * Variant 1 has a NestedScrollView root. The slots hold two TextInputLayouts and their
   * TextInputEditTexts, and extra holds a WebViewBinding.
   */
  public CardFormBinding(NestedScrollView rootView, TextInputLayout primaryView,
      TextInputEditText secondaryView, TextInputLayout tertiaryView,
      TextInputEditText background, WebViewBinding nestedScrollView) {
    this.variant = 1;
    this.rootView = rootView;
    this.root = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
    this.tertiaryView = tertiaryView;
    this.background = background;
    this.nestedScrollView = nestedScrollView;
    this.image = primaryView;
    this.subtitle = secondaryView;
    this.caption = tertiaryView;
    this.grid = background;
    this.extra = nestedScrollView;
  }
}
