/*
 * Binds a LinearLayout holding a ViewPager2 and a TabLayout. bind finds the pager first and then
 * the tabs, and getRoot returns the root with no variant switch.
 */
package app.binding;

import views.ViewBinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.garromex.game.alchemy.R;


public final class TabPagerBinding {
  public final LinearLayout rootView;

  // rootView again, under the name several readers use.
  public final LinearLayout root;

  /**
   * When built by bind, pager and tabs are both non-null, because bind throws before construction
   * if either lookup fails.
   */
  public final ViewPager2 pager;

  public final TabLayout tabs;

  public TabPagerBinding(LinearLayout rootView, ViewPager2 pager, TabLayout tabs, int variant) {
    this.rootView = rootView;
    this.root = rootView;
    this.pager = pager;
    this.tabs = tabs;
  }

  public View getRoot() {
    return rootView;
  }

  /**
   * A missing pager is reported before the tabs are searched. The root must be a LinearLayout or
   * the cast throws ClassCastException.
   */
  public static TabPagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewBinder.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBinder.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new TabPagerBinding((LinearLayout) rootView, pager, tabs, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
