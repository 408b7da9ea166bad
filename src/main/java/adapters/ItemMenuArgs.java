/*
 * Carries a menu object and a kind so that a section, given the position, can either prepare a
 * menu or handle a chosen item. menu is cast to Menu or MenuItem to match kind.
 */
package adapters;

import android.view.Menu;
import android.view.MenuItem;

import java.util.function.BiFunction;

/**
 * Hands a context menu to the section owning the position: 0 prepares it, 1 selects an item.
 */
public final class ItemMenuArgs implements BiFunction<Section, Integer, Object> {
    public final int kind;
    public final Object menu;

    public ItemMenuArgs(int kind, Object menu) {
        this.kind = kind;
        this.menu = menu;
    }

    @Override
    public Object apply(Section section, Integer position) {
        if (kind == 0) {
            section.onPrepareMenu(position, (Menu) menu);
            return null;
        }
        section.onContextItemSelected((MenuItem) menu, position);
        return Boolean.TRUE;
    }
}
