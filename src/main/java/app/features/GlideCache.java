/*
 * Compares the version code stored in prefs under its name with the running one and, when the
 * stored one is lower, clears the view cache and records versionCode.
 */
package app.features;

import app.StartupTask;

import views.ViewBinder;

import prefs.PrefsStore;

/**
 * Clears the image cache once for each newer application version code.
 */
public final class GlideCache extends Functionality {

	public final int versionCode;

	public GlideCache(PrefsStore prefs, int versionCode) {
		super(prefs, "GLIDE_CACHE");
		this.versionCode = versionCode;
	}

	public void add(StartupTask startupTask){
		PrefsStore prefs = this.prefs;
		int version = prefs.getInt(name, 0);
		if(version < versionCode){
			ViewBinder.clearCache();
			prefs.putIntIfChanged(versionCode, name);
		}
	}
}
