/*
 * Change-log functionality holding change-log resource ids and an optional entry list; touch
 * records the current time as last usage and drops entries timestamped earlier.
 */
package app.features;

import prefs.PrefsStore;

public final class ChangeLog extends Functionality {

	public int [] versions;
	public EntryList entries;

	public ChangeLog(PrefsStore prefs, int resource) {
		super(prefs, "CHANGE_LOG");
		versions = new int[] { resource };
	}

	public void touch(){
		long currentTime = System.currentTimeMillis();
		prefs.putLongIfChanged(name + ".last_usage", currentTime);
		EntryList entries = this.entries;
		if(entries != null) {
			entries.entries.removeIf(new TimestampBeforePredicate(currentTime));
		}
	}
}
