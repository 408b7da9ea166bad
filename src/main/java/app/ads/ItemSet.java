/*
 * A base for ordered, duplicate-free item collections that chains each item to the one after it
 * whenever items are added.
 */
package app.ads;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class ItemSet implements Iterable {
    public int index = -1;
    public final LinkedHashSet items = new LinkedHashSet<>();

    public final void addItems(List items) {
        if (items != null) {
            // The set keeps insertion order and drops duplicates. The loop walks every item, not
            // just the new ones. It adds each item to its predecessor's items and gives a
            // predecessor still at position -1 the next item's position; when index is 0 or more,
            // every item's position is then overwritten with it.
            this.items.addAll(items);
            Achievement predecessor = null;

            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                ScoreItem achievement = (ScoreItem) iterator.next();
                if (predecessor != null) {
                    predecessor.items.add(achievement);
                    predecessor.position = (predecessor.position == -1) ? achievement.position : predecessor.position;
                }
                if (this.index >= 0) achievement.position = this.index;
                predecessor = achievement;
            }

        }
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
