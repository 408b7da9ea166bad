/*
 * Long-click listener that consults the holder's adapter only when there is one and its
 * longClickEnabled is set. It then asks onItemLongClick, through PositionFunction kind 0, about
 * the holder's current position. Any result other than TRUE, including the FALSE fallback, reports
 * the click as unhandled.
 */
package adapters;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {

    public final ItemViewHolder holder;

    public LongClickListener(ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        if (holder.adapter != null && holder.adapter.longClickEnabled) {
            return Boolean.TRUE.equals(holder.getResultBlocking(new PositionFunction(holder, v, 0), Boolean.FALSE));
        }
        return false;
    }
}
