/*
 * Only holds one MenuItem; nothing here reads its titles or builds a view.
 */
package app.alchemy.ui;

import android.view.MenuItem;

/**
 * A drawer menu entry whose view shows its condensed title, with the full title as subtext.
 */
public final class MenuEntry {
    public final MenuItem menuItem;

    public MenuEntry(MenuItem menuItem) {
        this.menuItem = menuItem;
    }
}
