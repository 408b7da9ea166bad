/*
 * Holds a list of achievements ready for display, either empty or built from a collection.
 */
package app.ads;


import adapters.FilterPredicate;
import app.util.StreamHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public final class AchievementList implements Iterable {
    public final List items;

    public AchievementList() {
        items = new ArrayList<>(10);
    }

    public AchievementList(Collection collection) {
        // Keeps only the elements that FilterPredicate 3 accepts, then sorts them in natural
        // order, which for achievements is Achievement.compareTo; the result is a new list, not a
        // view of the collection.
        items = (List) StreamHelper.stream(collection)
                .filter(new FilterPredicate(3)).sorted().collect(Collectors.toList());
    }

    @Override
    public Spliterator spliterator() {
        return items.spliterator();
    }

    @Override
    public void forEach(Consumer action) {
        items.forEach(action);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }
}
