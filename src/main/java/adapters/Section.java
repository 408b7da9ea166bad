/*
 * Base class for one contiguous block of rows in a SectionedAdapter. Every position passed to
 * these methods is local to the section, from 0 to getItemCount minus one, because the adapter
 * subtracts the counts of earlier sections first. getLayoutId doubles as the view type to inflate.
 * The other hooks default to doing nothing, returning false, or a span of 1.
 */
package adapters;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class Section {

    public final SectionedAdapter adapter;

    public Section(SectionedAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract int getItemCount();

    public abstract int getLayoutId();

    public abstract long getItemId(int position);

    public void onBindViewHolder(ItemViewHolder holder, int position) {}

    public int getSpanSize(int position) {
        return 1;
    }

    public boolean onItemLongClick(int position) {
        return false;
    }

    public void onItemSwiped(int position) {}

    public void onPrepareContextMenu(ItemViewHolder holder, View view, int position) {}

    public void onCreateContextMenu(Menu menu, MenuInflater inflater, int position) {}

    public void onPrepareMenu(int position, Menu menu) {}

    public void onContextItemSelected(MenuItem item, int position) {}
}
