/*
 * IntConsumer whose behaviour depends on kind. Kind 0 calls the holder adapter's onItemBound with
 * the given view and kind 1 calls onItemClick. Any other kind tells a SectionedAdapter that the
 * rows of the given section, starting at the index, changed. Target and argument must be of the
 * types the chosen kind casts to.
 */
package adapters;

import android.view.View;

import java.util.function.IntConsumer;

public final class PositionConsumer implements IntConsumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PositionConsumer(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(int index) {
        switch (kind) {
            case 0: {
                ((ItemViewHolder) target).adapter.onItemBound((ItemViewHolder) target, (View) argument, index);
                break;
            }
            case 1: {
                ((ItemViewHolder) target).adapter.onItemClick((ItemViewHolder) target, (View) argument, index);
                break;
            }
            default: {
                ((SectionedAdapter) target).notifyItemRangeChanged(index, ((Section) argument).getItemCount());
            }
        }
    }
}
