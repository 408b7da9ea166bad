/*
 * Supplies a value computed from a holder's current binding adapter position. It returns the
 * fallback when the holder has no adapter or no valid position.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntFunction;
import java.util.function.Supplier;

public final class HolderSupplier implements Supplier {
    public final ItemViewHolder holder;
    public final IntFunction positionFunction;
    public final Object fallback;

    public HolderSupplier(ItemViewHolder holder, IntFunction positionFunction, Boolean fallback) {
        this.holder = holder;
        this.positionFunction = positionFunction;
        this.fallback = fallback;
    }

    @Override
    public final Object get() {
        Object o = fallback;
        if (holder.adapter != null) {
            int pos = holder.getBindingAdapterPosition();
            // NO_POSITION is reported, for instance, for an item removed before the next layout
            // pass; in that case the function is not called and the fallback is returned.
            if (pos != RecyclerView.NO_POSITION) {
                o = positionFunction.apply(pos);
            }
        }
        return o;
    }
}
