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


/**
 * Variant sets the root type: 0 is DrawerLayout, 1 and 2 are LinearLayout, and any other value is
 * ConstraintLayout. What each field holds depends on the constructor used.
 */
public final class DrawerNavigationBinding {
  // Selects which layout this shared binding class wraps.
  public final int variant;

  public final ViewGroup root;

  public final Object background;

  public final Object icon;

  public final Object name;

  public DrawerNavigationBinding(ViewGroup root, Object background, Object icon, Object name,
      int variant) {
    this.variant = variant;
    this.root = root;
    this.background = background;
    this.icon = icon;
    this.name = name;
  }

  public View getRoot() {
    switch (variant) {
      case 0:
        return (DrawerLayout) root;
      case 1:
        return getLinearLayout();
      case 2:
        return getLinearLayout();
      default:
        return (ConstraintLayout) root;
    }
  }

  public LinearLayout getLinearLayout() {
    return (LinearLayout) root;
  }

  /**
   * Checks background, then icon, then name. The first missing ID is named in the exception.
   * Success uses variant 3, so root must be a ConstraintLayout or the cast throws.
   */
  public static DrawerNavigationBinding bind(View root) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBinder.findChildViewById(root, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBinder.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBinder.findChildViewById(root, id);
      if (name == null) {
        break missingId;
      }

      return new DrawerNavigationBinding((ConstraintLayout) root, background, icon, name, 3);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Always variant 0, so root must be a DrawerLayout. Here icon holds a nested
   * ButtonIconBinding and name a NavigationView, so callers cast fields by variant.
   */
  public DrawerNavigationBinding(DrawerLayout root, ButtonIconBinding icon,
      DrawerLayout background, NavigationView name) {
    this.variant = 0;
    this.root = root;
    this.icon = icon;
    this.background = background;
    this.name = name;
  }
}
