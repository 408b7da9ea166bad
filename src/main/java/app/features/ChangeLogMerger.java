/*
 * Remapping function for a map's compute call: it creates the change log when none is stored,
 * otherwise adds this build's change-log resource to the stored version list once.
 */
package app.features;

import it.garromex.game.alchemy.R;

import java.util.function.BiFunction;

public final class ChangeLogMerger implements BiFunction<String, Functionality, Functionality> {

	public final int changeLogRes;

	public final FunctionalityRegistry registry;

	public ChangeLogMerger(FunctionalityRegistry registry){
		this.registry = registry;
		this.changeLogRes = R.raw.change_log;
	}

	@Override
	public Functionality apply(String key, Functionality functionality) {
		ChangeLog changeLog;
		if(functionality == null){
			changeLog = new ChangeLog(registry.prefs, changeLogRes);
		} else {
			// Assumes the value stored under the key is a ChangeLog; any other type throws
			// ClassCastException.
			changeLog = (ChangeLog) functionality;
			// Append the resource to the already registered ones
			int[] versions = changeLog.versions;
			int[] added = { changeLogRes };
			// A resource already listed is not appended again.
			for(int i = 0; versions != null && i < versions.length; i++){
				if(versions[i] == changeLogRes) return changeLog;
			}
			// With a null or empty list the single-element array replaces it; otherwise, e.g. {A}
			// plus B gives {A, B}.
			if(versions != null && versions.length != 0){
				int[] merged = new int[versions.length + 1];
				System.arraycopy(versions, 0, merged, 0, versions.length);
				System.arraycopy(added, 0, merged, versions.length, 1);
				added = merged;
			}
			changeLog.versions = added;
		}
		return changeLog;
	}
}
