/*
 * Immutable value of three boolean flags copied from a FlagsBuilder, with equality and hashing
 * over all three and a shared DEFAULT built from FlagsBuilder(0).
 */
package games;

import flags.FlagsBuilder;

public final class FeatureFlags {
	public static final FeatureFlags DEFAULT;
	public final boolean enabledFirst;
	public final boolean enabledSecond;
	public final boolean enabledThird;

	static {
		FlagsBuilder builder = new FlagsBuilder(0);
		DEFAULT = new FeatureFlags(builder);
	}

	public FeatureFlags(FlagsBuilder builder) {
		this.enabledFirst = builder.first;
		this.enabledSecond = builder.second;
		this.enabledThird = builder.third;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		} else {
			boolean result;
			if (o != null) {
				Class otherClass = o.getClass();
				// Compares exact runtime classes rather than using instanceof.
				if (FeatureFlags.class == otherClass) {
					FeatureFlags that = (FeatureFlags)o;
					if (this.enabledFirst == that.enabledFirst && this.enabledSecond == that.enabledSecond && this.enabledThird == that.enabledThird) {
						result = true;
						return result;
					}
				}
			}

			result = false;
			return result;
		}
	}

	@Override
	public final int hashCode() {
		// Combines the flags as a base-31 polynomial; for example true, false, true gives
		// (1*31+0)*31+1 = 962.
		return ((this.enabledFirst ? 1 : 0) * 31 + (this.enabledSecond ? 1 : 0)) * 31 + (this.enabledThird ? 1 : 0);
	}
}
