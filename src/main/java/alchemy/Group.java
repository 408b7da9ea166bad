/*
 * Describes one element filter by id, icon and title, and decides membership by element key.
 */
package alchemy;

import android.view.ContextMenu;

import java.util.Set;

/**
 * A filter of the element list. It travels as the menu info of its item in the group sub-menu.
 * The default group has no element set and holds every element.
 */
public final class Group implements ContextMenu.ContextMenuInfo {
    public final String id;
    public final int icon;
    public final String title;
    /**
     * A null set marks the default group; contains then accepts every element.
     */
    public final Set<String> elements;

    public Group(String id, int icon, String title, Set<String> elements) {
        this.id = id;
        this.icon = icon;
        this.title = title;
        this.elements = elements;
    }

    /**
     * Example: with elements {"fire", "water"}, an element keyed "earth" gives false and one keyed
     * "fire" gives true.
     */
    public boolean contains(Element element) {
        return elements == null || elements.contains(element.id);
    }
}
