/*
 * IntFunction that forwards a position to the holder's adapter. Kind 0 calls onItemLongClick with
 * the payload as the clicked View; any other kind calls onContextItemSelected with the payload as
 * a MenuItem. Both return a boxed Boolean, so callers compare the result against TRUE.
 */
package adapters;

import android.view.MenuItem;
import android.view.View;

import java.util.function.IntFunction;

public final class PositionFunction implements IntFunction {

    public final int kind;
    public final ItemViewHolder holder;
    public final Object payload;

    public PositionFunction(ItemViewHolder holder, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final Object apply(int index) {
        switch (kind) {
            case 0: {
                return holder.adapter.onItemLongClick(holder, (View) payload, index);
            }
            default: {
                return holder.adapter.onContextItemSelected((MenuItem) payload, index);
            }
        }
    }
}
