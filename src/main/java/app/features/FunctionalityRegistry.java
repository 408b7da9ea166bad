package app.features;

import android.content.Context;

import app.GameApplication;


import java.lang.reflect.Field;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import logging.LogTag;

import prefs.PrefsRegistry;
import prefs.PrefsStore;

/**
 * Registry of the application functionalities, identified by their name.
 * <p>
 * Their state is kept in the "functionalities.registry" prefs.
 */
public final class FunctionalityRegistry {

	public static final LogTag TYPE = new LogTag("Functionality", 6);

	public final HashMap<String, Functionality> cache = new HashMap<>();

	public final HashMap<String, Functionality> entries = cache, features = cache, functionalities = cache;

	/**
	 * Registry of changed applied by the applications, last timestamp when each property
	 * has been changed.
	 */
	public final PrefsStore prefs;

	public final boolean firstRun;

	public FunctionalityRegistry(){
		prefs = PrefsRegistry.getInstance("functionalities.registry");
		// The read must come before the write below; it is true only when no last access was ever
		// stored.
		firstRun = prefs.getLong("last_access", 0) == 0;
		prefs.putLongIfChanged("last_access", System.currentTimeMillis());
	}

	/**
	 * Records are written "dd/MM/yyyy HH:mm" in UTC, followed by the zone offset " 00:00".
	 */
	public static Date parseDate(String text, Date defaultValue){
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ROOT);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date date = text == null ? null : format.parse(text, new ParsePosition(0));
		return date == null ? defaultValue : date;
	}

	public void update(){
		touchChangeLog();
	}

	public void save(){
		addTutorial();
	}

	public void touchChangeLog(){
		// compute runs the merger on every call, which lists the change log resource only once.
		ChangeLog changeLog = (ChangeLog) cache.compute("CHANGE_LOG", new ChangeLogMerger(this));
		// Remove all previous registered entries
		if(firstRun){
			changeLog.touch();
		}
	}

	/**
	 * Retrieve a functionality registered in this registry, registering it when missing.
	 *
	 * @param fromDate the date the functionality is registered from
	 * @return the functionality
	 * @throws IllegalArgumentException if it was registered with another date
	 */
	public TimedFunctionality getOrCreateFunctionality(TimedFunctionality parent, String name, String fromDate){
		// fromDate has " 00:00" appended before it is turned into milliseconds.
		long from = parseDate(fromDate.concat(" 00:00"), new Date()).getTime();

		HashMap<String, Functionality> cache = this.cache;
		// Throws ClassCastException if some other type is cached under this name.
		TimedFunctionality functionality = (TimedFunctionality) cache.get(name);
		if(functionality == null){
			functionality = new TimedFunctionality(parent, prefs, name, from);
			cache.put(name, functionality);
			// On first run a new functionality is marked used as soon as it is registered.
			if (firstRun) {
				functionality.markUsed();
			}
		} else if(from != functionality.date){
			throw new IllegalArgumentException("Previous creation date doesn't matches");
		}
		return functionality;
	}

	public void addReferralPromotions() {
		getOrCreateFunctionality(null, "REFERRAL_PROMOTIONS", "02/11/2021 07:00");
	}

	public void addReferralPromotion(String name, String fromDate){
		// The parent is only looked up, never created; before addReferralPromotions runs it is
		// null and the promotion has no parent.
		getOrCreateFunctionality(
				(TimedFunctionality)cache.get("REFERRAL_PROMOTIONS"),
				"REFERRAL_PROMOTIONS_" + name,
				fromDate);
	}

	public void addTutorial(TutorialStep... steps){
		long from = parseDate("23/05/2023 15:00 00:00", new Date()).getTime();
		TutorialFunctionality tutorial = new TutorialFunctionality(prefs, from, steps);
		// A second call keeps the first tutorial cached and throws.
		if(cache.putIfAbsent("TUTORIAL", tutorial) != null){
			throw new IllegalArgumentException("ChangeLog already present");
		}
	}

	public GlideCache getGlideCache(){
		GlideCache glideCache = (GlideCache) cache.get("GLIDE_CACHE");
		// The version code is read once per registry, by reflection on the static VERSION_CODE
		// field of the app's BuildConfig.
		if(glideCache == null){
			Context context = GameApplication.instance;
			int version;
			try {
				Class<?> clazz = Class.forName(context.getPackageName() + ".BuildConfig");
				Field field = clazz.getField("VERSION_CODE");
				version = field.getInt(null);
			} catch (Exception e){
				// Any lookup failure is rethrown unchecked.
				throw new RuntimeException(e);
			}
			glideCache = new GlideCache(prefs, version);
			cache.put("GLIDE_CACHE", glideCache);
		}
		return glideCache;
	}
}
