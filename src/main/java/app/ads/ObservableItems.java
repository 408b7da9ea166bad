/*
 * Iterable wrapper whose iteration, forEach and spliterator all delegate to one list. The
 * no-argument constructor starts an empty ArrayList. The collection constructor sorts the elements
 * by natural order, so they must be Comparable or sorting throws ClassCastException.
 */
package app.ads;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import app.util.StreamHelper;

public final class ObservableItems implements Iterable {
	public final List items;

	public ObservableItems() {
		super();
		this.items = new ArrayList(10);
	}

	// Keeps the given items in their natural order.
	public ObservableItems(Collection src) {
		super();
		this.items = (List)StreamHelper.stream(src).sorted().collect(Collectors.toList());
	}

	@Override
	public final void forEach(Consumer action) {
		this.items.forEach(action);
	}

	@Override
	public final Iterator iterator() {
		return this.items.iterator();
	}

	@Override
	public final Spliterator spliterator() {
		return this.items.spliterator();
	}
}
