/*
 * Reaches appcompat's internal menu item to find its owning menu, attach context-menu info and
 * tell the menu its items changed. Items of other classes pass through untouched.
 */
package androidx.appcompat.view.menu;

import android.view.ContextMenu;
import android.view.MenuItem;

/** Lives in appcompat's package to reach MenuItemImpl's package-private members. */
public final class MenuAccessor {

    public static MenuBuilder getMenu(MenuItem item) {
        return item instanceof MenuItemImpl ? ((MenuItemImpl) item).mMenu : null;
    }

    public static MenuItem setMenuInfo(MenuItem item, ContextMenu.ContextMenuInfo info) {
        if (item instanceof MenuItemImpl) {
            ((MenuItemImpl) item).setMenuInfo(info);
        }
        return item;
    }

    public static void notifyMenuItemChange(MenuItem item) {
        MenuBuilder menu = getMenu(item);
        if (menu != null) {
            // true marks the structure as changed, so the menu recomputes its visible and action
            // item lists.
            menu.onItemsChanged(true);
        }
    }
}
