/*
 * A Functionality with the fixed name TUTORIAL that stores a date and the step array as given,
 * keeping the array by reference.
 */
package app.features;

import prefs.PrefsStore;

/**
 * Always registered under the name TUTORIAL and holds the given steps in order.
 */
public final class TutorialFunctionality extends Functionality {

	public final long date;

	public final TutorialStep[] steps;

	public TutorialFunctionality(PrefsStore prefs, long date, TutorialStep[] steps){
		super(prefs, "TUTORIAL");
		this.date = date;
		this.steps = steps;
	}
}
