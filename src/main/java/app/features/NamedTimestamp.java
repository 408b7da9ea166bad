/*
 * Immutable pairing of a name with a timestamp; its string form is only the name.
 */
package app.features;

public final class NamedTimestamp {

	public final long timestamp;

	public final String name;

	public NamedTimestamp(String name, long timestamp){
		this.timestamp = timestamp;
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
