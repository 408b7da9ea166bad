/*
 * Routes one of four row events to the section owning a position. first and second hold the
 * event's objects and are cast according to kind.
 */
package adapters;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import java.util.function.BiFunction;

/**
 * Hands a row event to the section owning the position: 0 a tap, 1 a long tap, 2 a tap on the
 * row's secondary button, 3 the creation of its context menu.
 */
public final class ViewArgs implements BiFunction<Section, Integer, Object> {
    public final Object first;
    public final int kind;
    public final Object second;

    public ViewArgs(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object apply(Section section, Integer position) {
        // Kind 0 reads first as an ItemViewHolder and second as a View. Kind 1 returns the
        // section's long-tap answer, and kind 2 uses neither field. Any other kind reads first as
        // a Menu and second as a MenuInflater.
        switch (kind) {
            case 0:
                section.onPrepareContextMenu((ItemViewHolder) first, (View) second, position);
                return null;
            case 1:
                return section.onItemLongClick(position);
            case 2:
                section.onItemSwiped(position);
                return null;
            default:
                section.onCreateContextMenu((Menu) first, (MenuInflater) second, position);
                return null;
        }
    }
}
