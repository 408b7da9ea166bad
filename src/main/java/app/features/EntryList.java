/*
 * Holds one mutable list of named timestamps; items and entries are the same list object.
 */
package app.features;

import java.util.ArrayList;

public final class EntryList {

	public final ArrayList<NamedTimestamp> entries = new ArrayList<>();
	public final ArrayList<NamedTimestamp> items = entries;
}
