/*
 * Builds a two-tab pager screen. onCreateView binds the tab pager layout by hand and puts its tabs
 * in auto mode, createAdapter supplies the pages, onStart logs the screen and onStop asks for a
 * store review. binding exists only between onCreateView and onDestroyView.
 */
package it.garromex.base.fragment;

import views.ViewBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.main.ScreenFactory;

import com.google.android.material.tabs.TabLayout;

import app.binding.TabPagerBinding;
import app.binding.WebViewBinding;

import app.leaderboard.AdapterFragment;
import app.leaderboard.ItemBinding;
import app.leaderboard.PagerItemAdapter;
import app.leaderboard.TabConfigConsumer;
import app.leaderboard.TabsFragment;

import app.ads.PlayStoreHelper;
import app.ads.Telemetry;

import it.garromex.game.alchemy.R;

import java.util.ArrayList;

/**
 * A fragment with a tabs viewpager.
 */
public class InformationsFragment extends TabsFragment {
  public WebViewBinding binding;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
    View root = inflater.inflate(R.layout.fragment_informations, container, false);
    // The pager container is checked on its own, so a missing container is reported before any
    // lookup inside it.
    View vs = ViewBinder.findChildViewById(root, R.id.tabs_viewpager);
    if (vs == null) {
      String resourceName = root.getResources().getResourceName(R.id.tabs_viewpager);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // vId moves to each child before its lookup, so the exception at the end names whichever of
    // pager or tabs is absent.
    int vId = R.id.pager;
    ViewPager2 pager = (ViewPager2) ViewBinder.findChildViewById(vs,
        vId);
    if (pager != null) {
      vId = R.id.tabs;
      TabLayout tabs = (TabLayout) ViewBinder.findChildViewById(vs,
          vId);
      if (tabs != null) {
        TabPagerBinding layoutViewpager = new TabPagerBinding((LinearLayout) vs, pager, tabs, 1);
        this.binding = new WebViewBinding((LinearLayout) root, layoutViewpager, 1);

        (tabsBinding = TabPagerBinding.bind((LinearLayout) vs)).tabs.setTabMode(TabLayout.MODE_AUTO);
        return this.binding.getLinearLayout();
      }
    }
    String resourceName = vs.getResources().getResourceName(vId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // binding must be rebuilt by onCreateView before it is used again.
    this.binding = null;
  }

  @Override
  public final void onStop() {
    PlayStoreHelper.requestReview(requireGameActivity());
    super.onStop();
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Log analytics
    Telemetry.logScreenView(this);
  }

  @Override
  public final PagerItemAdapter createAdapter() {

    // Pages appear in insertion order: first the page titled by support_us, built by
    // AdapterFragment, then the privacy_policy page, which ScreenFactory builds with a fixed web
    // address.
    ArrayList items = new ArrayList<>();
    items.add(new ItemBinding(new TabConfigConsumer(R.string.support_us,
        0), AdapterFragment::new));
    items.add(new ItemBinding(new TabConfigConsumer(R.string.privacy_policy,
        0),
        new ScreenFactory(1, "https://www.iubenda.com/privacy-policy/PRIVACY_POLICY_ID")));

    return new PagerItemAdapter(this,
    items);
  }
}
