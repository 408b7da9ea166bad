/*
 * Base RecyclerView adapter for this package. It inflates each item view using the view type as a
 * layout resource id and wraps it in an ItemViewHolder, and it clears focus when a view is
 * recycled. It also declares no-op click, bind, long-click and context menu hooks that subclasses
 * override. Listeners such as ViewClickListener and LongClickListener reach these hooks through
 * the holder's adapter field, which subclasses set while binding.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.Telemetry;

import java.util.List;

public abstract class BaseAdapter extends RecyclerView.Adapter {

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Payload binds are forwarded to the superclass, which ends in the two-argument
        // onBindViewHolder, so subclasses only implement full binding.
        super.onBindViewHolder((ItemViewHolder) holder, position, payloads);
    }

    /**
     * Read by LongClickListener; while false, long clicks report unhandled without ever reaching
     * onItemLongClick.
     */
    public boolean longClickEnabled;

    public BaseAdapter() {
        // Saved scroll state is held back until the adapter reports at least one item, so
        // restoring does not happen against an empty list.
        setStateRestorationPolicy(StateRestorationPolicy.PREVENT_WHEN_EMPTY);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be a layout resource id, because it is inflated as one.
        final ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        return holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Focus is cleared so a recycled view does not keep it; any failure is recorded to
        // telemetry instead of being rethrown.
        try {
            if (itemHolder.itemView.hasFocus()) {
                itemHolder.itemView.clearFocus();
            }
        } catch (Exception e) {
            Telemetry.recordException(e);
        }
    }

    public void onItemClick(ItemViewHolder holder, View view, int position) {
        // do nothing by default
    }

    public void onItemBound(ItemViewHolder holder, View view, int position) {}

    public boolean onItemLongClick(ItemViewHolder holder, View view, int position) {
        return false;
    }

    public void onCreateContextMenu(Menu menu, MenuInflater anchor, int position) {}

    public boolean onContextItemSelected(MenuItem item, int position) {
        return false;
    }

    public void onPrepareContextMenu(int position, Menu menu) {}
}
