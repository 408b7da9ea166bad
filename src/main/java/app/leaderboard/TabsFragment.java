/*
 * Connects a pager to a tab layout once the view exists. The subclass supplies the adapter, and
 * each tab is configured by the binder of the adapter item at its position.
 */
package app.leaderboard;

import android.view.View;

import app.binding.TabPagerBinding;
import app.fragment.BaseFragment;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A fragment with tabs over a pager: the subclass binds {@link #tabsBinding} and makes the
 * adapter, each item of which sets up its own tab.
 */
public abstract class TabsFragment extends BaseFragment {
    public TabPagerBinding tabsBinding;

    public abstract PagerItemAdapter createAdapter();

    @Override
    public void onViewCreated(View view) {
        PagerItemAdapter adapter = createAdapter();
        // tabsBinding must be set by the subclass before this runs, or it throws
        // NullPointerException.
        tabsBinding.pager.setAdapter(adapter);
        new TabLayoutMediator(tabsBinding.tabs, tabsBinding.pager,
                (tab, position) -> adapter.items.get(position).binder.accept(tab)).attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so the binding is not held beyond the view's lifetime.
        tabsBinding = null;
    }
}
