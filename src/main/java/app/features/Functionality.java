package app.features;

import prefs.PrefsStore;

/**
 * An application functionality, whose state is kept in the registry prefs.
 */
public abstract class Functionality {

	/**
	 * The prefs where to write/read the data we need.
	 */
	public final PrefsStore prefs;
	public final PrefsStore preferences;

	/**
	 * The name of this functionality.
	 * <p>
	 * It is the same name used to identify the functionality within
	 * the registry.
	 */
	public final String name;
	public final String key;

	/**
	 * The name also prefixes the prefs keys the subclasses write, such as name + ".last_usage".
	 */
	public Functionality(PrefsStore prefs, String name){
		this.prefs = prefs;
		this.name = name;
		this.preferences = prefs;
		this.key = name;
	}
}
