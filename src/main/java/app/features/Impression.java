/*
 * Abstract holder of a list of Runnables; nothing here adds to the list or runs it.
 */
package app.features;

import java.util.ArrayList;

/**
 * Something shown while a functionality is pending; its purges run once the functionality expires.
 */
public abstract class Impression {

	public final ArrayList<Runnable> purges = new ArrayList<>();
}
