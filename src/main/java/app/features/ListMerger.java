/*
 * Appends the second list's entries to the first, mutating and returning the first.
 */
package app.features;

import java.util.function.BinaryOperator;

public final class ListMerger implements BinaryOperator<EntryList> {
	@Override
	public EntryList apply(EntryList list, EntryList list2) {
		list.entries.addAll(list2.entries);
		return list;
	}
}
