/*
 * A Supplier whose kind selects what get() builds from payload. Kind 0 treats payload as a
 * BaseActivity2 and creates its NavigationHelper on the first call, seeding it with the graph's
 * start destination id and registering a destination listener. It then returns a ReferralPromotion
 * over that helper and the activity's navigation view. Any other kind treats payload as a URL
 * string and returns a WebViewFragment whose argument bundle carries url and raw entries.
 */
package app.main;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;

import app.navigation.NavigationHelper;
import app.navigation.NavigationListener;
import app.navigation.ReferralPromotion;

import app.leaderboard.ArgsBuilder;

import it.garromex.base.fragment.WebViewFragment;
import it.garromex.base.view.NavigationView;

import java.util.HashMap;
import java.util.function.Supplier;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

public final class ScreenFactory implements Supplier {
  public final int kind;
  public final Object payload;

  public ScreenFactory(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    Object payload = this.payload;
    switch (kind) {
      case 0:
        BaseActivity2 activity = (BaseActivity2) payload;
        // Building the helper only once means repeated get() calls do not add more destination
        // listeners to the NavController.
        if (activity.navHelper == null) {
          MaterialToolbar toolbar = (MaterialToolbar) activity.toolbarBinding.icon;
          NavigationHelper helper = new NavigationHelper(toolbar);
          activity.navHelper = helper;
          NavController nav = activity.findNavController();
          NavGraph graph = nav.getGraph();
          helper.startDestination = NavGraph.findStartDestination(graph).getId();
          nav.addOnDestinationChangedListener(new NavigationListener(0, helper));
        }
        NavigationHelper navHelper = activity.navHelper;
        NavigationView navigationView = (NavigationView) activity.layoutBinding.name;
        return new ReferralPromotion(navHelper, navigationView);
      default:
        // Every kind other than 0 lands here, so the payload must be a String or the cast throws
        // ClassCastException.
        String url = (String) payload;
        Fragment fragment = new WebViewFragment();
        HashMap map = new HashMap();
        map.put("url", url);
        ArgsBuilder builder = new ArgsBuilder(map);
        Bundle bundle = new Bundle();
        HashMap values = builder.values;
        // A missing url entry is written as null rather than left out, so the fragment always
        // finds the key.
        if (values.containsKey("url")) {
          bundle.putString("url", (String) values.get("url"));
        } else {
          bundle.putString("url", null);
        }
        // When the builder holds no raw entry, raw defaults to 0.
        if (values.containsKey("raw")) {
          bundle.putInt("raw", ((Integer) values.get("raw")).intValue());
        } else {
          bundle.putInt("raw", 0);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
  }
}
