/*
 * Click listener whose position field selects a hook, not an item: 0 routes the click to the
 * adapter's onItemClick and any other value to onItemBound. In both cases the holder's
 * getResultBlocking runs an IndexFunction of kind 0 that wraps a PositionConsumer, so the hook
 * receives the index passed to that function, with null as the fallback.
 */
package adapters;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {

    public final int position;
    public final ItemViewHolder holder;

    public ViewClickListener(ItemViewHolder holder, int position) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0: {
                holder.getResultBlocking(new IndexFunction(0, new PositionConsumer(holder, 1, v)), null);
                break;
            }
            default: {
                holder.getResultBlocking(new IndexFunction(0, new PositionConsumer(holder, 0, v)), null);
                break;
            }
        }
    }
}
