/*
 * Returns a named timestamp's timestamp as a primitive long, avoiding boxing.
 */
package app.features;

import java.util.function.ToLongFunction;

public final class TimestampExtractor implements ToLongFunction<NamedTimestamp> {
	@Override
	public long applyAsLong(NamedTimestamp namedTimestamp) {
		return namedTimestamp.timestamp;
	}
}
