/*
 * Decides whether one tutorial step is pending, by comparing its date with the stored
 * TUTORIAL.last_usage time.
 */
package app.features;

import app.GameApplication;

/**
 * A tutorial page added after the tutorial itself: it is due while its date is after the last
 * time the tutorial was used.
 */
public final class TutorialStep {

	public final String name;

	public final long date;

	public TutorialStep(String name, String fromDate){
		this.name = name;
		// Appending 00:00 gives parseDate a full date and time at midnight.
		this.date = FunctionalityRegistry.parseDate(fromDate.concat(" 00:00"), new java.util.Date()).getTime();
	}

	public boolean isPending(){
		// With no stored last usage the default is 0, so any step with a positive date is pending.
		return date > GameApplication.getStats().prefs.getLong("TUTORIAL.last_usage", 0);
	}
}
