package app.features;

import androidx.collection.ArraySet;

import java.util.ArrayList;

import prefs.PrefsStore;

/**
 * A functionality registered from a given date, optionally nested under a parent.
 * <p>
 * Its values are purged once it and all of its children have been used
 * since their date.
 */
public final class TimedFunctionality extends Functionality {

	public final long date;

	public final TimedFunctionality parent;

	public final ArraySet<Impression> values = new ArraySet<>();

	public final ArrayList<TimedFunctionality> children = new ArrayList<>();

	public TimedFunctionality(TimedFunctionality parent, PrefsStore prefs, String name, long date){
		super(prefs, name);
		this.parent = parent;
		this.date = date;
		if(parent != null){
			parent.children.add(this);
		}
	}

	/**
	 * Purges values only when neither this nor any descendant is pending, then repeats the check
	 * up the parent chain.
	 */
	public void expire(){
		if(!hasRecentUsage()){
			TimedFunctionality.this.values.forEach(impression -> impression.purges.forEach(Runnable::run));
			values.clear();
		}

		if(parent != null){
			parent.expire();
		}
	}

	/**
	 * True means usage is pending: this or some descendant has a last usage older than its date.
	 * Never used counts as 0, which is pending.
	 */
	public boolean hasRecentUsage(){
		long lastUsage = prefs.getLong(name + ".last_usage", 0);
		if(date > lastUsage){
			return true;
		}

		for(TimedFunctionality functionality : children){
			if(functionality.hasRecentUsage()){
				return true;
			}
		}
		return false;
	}

	/**
	 * Pending state is read before the usage is stored; expire runs only if something was pending.
	 */
	public void markUsed(){
		boolean hasUsage = hasRecentUsage();
		long currentTime = System.currentTimeMillis();
		prefs.putLongIfChanged(name + ".last_usage", currentTime);

		if(hasUsage){
			expire();
		}
	}
}
