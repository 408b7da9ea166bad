package app.leaderboard;

import java.util.ArrayList;
import java.util.List;

import app.fragment.ScreenFragment;

import pager.FragmentPagerBase;

/**
 * Pager adapter creating one fragment per item binding.
 */
public final class PagerItemAdapter extends FragmentPagerBase {
    public final List<ItemBinding> items;

    @SuppressWarnings("rawtypes")
    public PagerItemAdapter(TabbedFragment fragment, ArrayList items) {
        super(fragment.getChildFragmentManager(), fragment.lifecycle);
        // The list is stored, not copied, so changes to it change the item count.
        this.items = items;
    }

    @Override public ScreenFragment createFragment(int position) {
        // A new fragment is built on every call. position must be within items.
        return (ScreenFragment) items.get(position).factory.get();
    }

    @Override public int getItemCount() {
        return items.size();
    }
}
