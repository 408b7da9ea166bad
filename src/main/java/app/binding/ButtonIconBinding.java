/*
 * Wraps a view tree whose root and two named children are kept in final fields, with an int
 * variant deciding which root type getRoot casts to. bind looks up the button and then the icon,
 * and builds variant 3, whose root must be a FrameLayout. Any other variant comes from the public
 * constructor.
 */
package app.binding;

import views.ViewBinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import it.garromex.game.alchemy.R;


public final class ButtonIconBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final ViewGroup rootView;

  // rootView again, under the name several readers use.
  public final ViewGroup root;

  public final Object button;

  public final View icon;

  public ButtonIconBinding(ViewGroup rootView, Object button, View icon, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.button = button;
    this.icon = icon;
  }

  /**
   * Casts rootView to the layout type the variant implies, and variant 3 from bind falls to the
   * FrameLayout default. A root of a different type throws ClassCastException, so a caller of the
   * constructor must pass a variant that matches the real root.
   */
  public View getRoot() {
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      case 1:
      case 2:
        return (LinearLayout) rootView;
      default:
        return (FrameLayout) rootView;
    }
  }

  public static ButtonIconBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup. When a lookup returns null and breaks out, id still
    // names the view that was missing, so a missing icon reports R.id.icon rather than
    // R.id.button.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBinder.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ButtonIconBinding((FrameLayout) rootView, button, icon, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
