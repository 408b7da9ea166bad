/*
 * Binds either a drawer screen (variant 0, DrawerLayout root) or a row with a background image,
 * icon and name (variant 3 from bind, ConstraintLayout root). Both keep the three generic slots
 * background, icon and name. getRoot casts the root by variant, so a variant passed to the general
 * constructor must match the root's real type.
 */
package app.binding;

import views.ViewBinder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import it.garromex.base.view.NavigationView;
import it.garromex.game.alchemy.R;


public final class DrawerNavigationBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final ViewGroup rootView;

  // rootView again, under the name several readers use.
  public final ViewGroup root;

  public final Object background;

  public final Object icon;

  public final Object name;

  public DrawerNavigationBinding(ViewGroup rootView, Object background, Object icon, Object name,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.root = rootView;
    this.background = background;
    this.icon = icon;
    this.name = name;
  }

  /**
   * Variants 1 and 2 both resolve through getLinearLayout. Every value above 2, including bind's
   * 3, is treated as a ConstraintLayout.
   */
  public View getRoot() {
    switch (variant) {
      case 0:
        return (DrawerLayout) rootView;
      case 1:
        return getLinearLayout();
      case 2:
        return getLinearLayout();
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public LinearLayout getLinearLayout() {
    return (LinearLayout) rootView;
  }

  /**
   * Looks up background, icon and name in that order. id holds the ID being tried when a lookup
   * returns null, so the exception names the first missing view.
   */
  public static DrawerNavigationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBinder.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBinder.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new DrawerNavigationBinding((ConstraintLayout) rootView, background, icon, name, 3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * In variant 0, icon holds a nested ButtonIconBinding rather than a view, and background holds a
   * DrawerLayout. Readers must cast the slots to these types.
   */
  public DrawerNavigationBinding(DrawerLayout rootView, ButtonIconBinding icon,
      DrawerLayout background, NavigationView name) {
    this.variant = 0;
    this.rootView = rootView;
    this.root = rootView;
    this.icon = icon;
    this.background = background;
    this.name = name;
  }
}
