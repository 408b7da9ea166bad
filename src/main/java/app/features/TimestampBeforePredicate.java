/*
 * Matches entries whose timestamp is strictly below a fixed threshold; ChangeLog.touch removes
 * such entries using the current time.
 */
package app.features;

import java.util.function.Predicate;

public final class TimestampBeforePredicate implements Predicate<NamedTimestamp> {

	public final long threshold;

	public TimestampBeforePredicate(long threshold){
		this.threshold = threshold;
	}

	@Override
	public boolean test(NamedTimestamp namedTimestamp) {
		return namedTimestamp.timestamp < threshold;
	}
}
