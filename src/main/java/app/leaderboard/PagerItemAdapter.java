/*
 * Supplies ViewPager2 pages from a list of ItemBindings, one page per entry. Each page's fragment
 * is built by calling that entry's factory when the pager asks for it.
 */
package app.leaderboard;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager adapter creating one fragment per item binding.
 */
public final class PagerItemAdapter extends FragmentStateAdapter {
    public final List<ItemBinding> items;

    @SuppressWarnings("rawtypes")
    public PagerItemAdapter(TabsFragment fragment, ArrayList items) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        // The caller's list is kept itself, not copied, and getItemCount reads its current size.
        this.items = items;
    }

    @Override public Fragment createFragment(int position) {
        // position must lie within the list; each call gets a new fragment from the factory.
        return (Fragment) items.get(position).factory.get();
    }

    @Override public int getItemCount() {
        return items.size();
    }
}
