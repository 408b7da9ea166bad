/*
 * Adapter built from an ordered list of Sections supplied through getSectionCount and getSection.
 * It maps each adapter position to one section and a local position by walking the sections in
 * order and subtracting their counts. dispatchToSection applies a function to that pair, returning
 * a default when the position lies past the last section. Ids, view types, spans, clicks, long
 * clicks and context menus all route through it, and binding uses the same walk. The total item
 * count is the sum of the section counts, recomputed on every call.
 */
package adapters;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.stream.IntStream;

import java.util.function.BiFunction;


public abstract class SectionedAdapter extends BaseAdapter {

    @Override
    public final void onItemBound(ItemViewHolder holder, View view, int position) {
        dispatchToSection(position, new ViewArgs(holder, 0, view), null);
    }

    @Override
    public final boolean onItemLongClick(ItemViewHolder holder, View view, int position) {
        // Falls back to FALSE when no section holds the position, so the unboxing never meets
        // null.
        return (Boolean) dispatchToSection(position, new ViewArgs(holder, 1, view), Boolean.FALSE);
    }

    @Override
    public final void onItemClick(ItemViewHolder holder, View view, int position) {
        dispatchToSection(position, new ViewArgs(holder, 2, view), null);
    }

    @Override
    public final void onCreateContextMenu(Menu menu, MenuInflater anchor, int position) {
        dispatchToSection(position, new ViewArgs(menu, 3, anchor), null);
    }

    @Override
    public final void onPrepareContextMenu(int position, Menu menu) {
        dispatchToSection(position, new ItemMenuArgs(0, menu), null);
    }

    @Override
    public final boolean onContextItemSelected(MenuItem item, int position) {
        // Only an explicit TRUE counts as handled; positions outside every section yield FALSE.
        final Object o = dispatchToSection(position, new ItemMenuArgs(1, item), Boolean.FALSE);
        return Boolean.TRUE.equals(o);
    }

    @Override
    public final int getItemCount() {
        // Sections are fetched through IndexFunction kind 1, that is getSection; for example,
        // counts of 1, 3 and 0 sum to 4.
        return IntStream.range(0, getSectionCount())
                .<Section>mapToObj(new IndexFunction(1, this))
                .mapToInt(section -> ((Section) section).getItemCount())
                .sum();
    }

    @Override
    public final long getItemId(int position) {
        // Positions past all sections get id -1; getItemViewType below uses -1 the same way.
        return (Long) dispatchToSection(position, new IdFunction(0), -1L);
    }

    @Override
    public final int getItemViewType(int position) {
        return (Integer) dispatchToSection(position, new IdFunction(1), -1);
    }

    public final Object dispatchToSection(int position, BiFunction function, Object def) {
        // Example with section counts 2 and 5: position 4 is not below 2, so it drops to 2, which
        // is below 5, giving the second section at local position 2. Position 7 matches no section
        // and returns def.
        for (int i = 0, sectionCount = getSectionCount(); i < sectionCount; i++) {
            final Section section = getSection(i);
            // Empty sections are skipped, because no position is below a count of 0.
            if (position < section.getItemCount()) {
                return function.apply(section, position);
            }
            position -= section.getItemCount();
        }

        return def;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Only grid layouts get a span lookup, and the span count is captured once, when the
        // adapter attaches.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizer(this, gridLayoutManager.getSpanCount()));
        }
    }

    public abstract int getSectionCount();

    public abstract Section getSection(int index);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The adapter is stored on the holder so its listeners can reach the hooks. The same walk
        // as dispatchToSection then binds through the matching section; a position past every
        // section binds nothing.
        itemHolder.adapter = this;
        for (int i = 0, sectionCount = getSectionCount(); i < sectionCount; i++) {
            final Section section = getSection(i);
            if (position < section.getItemCount()) {
                section.onBindViewHolder(itemHolder, position);
                break;
            }
            position -= section.getItemCount();
        }
    }
}
