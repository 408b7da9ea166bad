/*
 * Holds one tracked event whose fields are stored in PrefsStore under the event id. Its step count
 * is kept locally, and the same increment is sent through Play Games after sign-in. Sorting uses
 * the stored order and then the name. Equality and hashing use only the id, so two events with the
 * same id are equal even if their stored fields differ.
 */
package app.ads;

import app.leaderboard.DispatchConsumer;
import attribute.StringField;
import field.PrefField;
import prefs.PrefsStore;

/**
 * Comparable is raw here, so compareTo casts its argument and comparing with a non-TrackedEvent
 * throws ClassCastException.
 */
public final class TrackedEvent implements Comparable {
	/**
	 * A value of -1 means not cached. Nothing here ever sets it, so compareTo reads the stored
	 * order unless the caller sets it.
	 */
	public int cachedOrder = -1;
	public final PrefsStore prefs;
	public final String id;
	public final StringField nameField;
	public final StringField descriptionField;
	public final StringField revealedUrlField;
	public final StringField orderField;
	/**
	 * Built from prefs and id alone; incrementSteps reads it as a PrefField through its key,
	 * altKey and store.
	 */
	public final ValueField stepsField;

	public TrackedEvent(PrefsStore prefs, String id) {
		super();
		this.prefs = prefs;
		this.id = id;
		this.nameField = new StringField(prefs, id, "name");
		this.descriptionField = new StringField(prefs, id, "description");
		this.revealedUrlField = new StringField(prefs, id, "revealed_url");
		this.orderField = new StringField(prefs, id, "order");
		this.stepsField = new ValueField(prefs, id);
	}

	/**
	 * Example: 5 stored under key and steps 3: 8 is written locally, then a ProgressCallback
	 * carrying 3, not 8, is dispatched after sign-in, so the remote side receives the delta.
	 */
	public final void incrementSteps(int steps) {
		PrefField field = this.stepsField;
		String altKey = field.altKey;
		PrefsStore store = field.store;
		// Steps are read from key, falling back to the value under altKey, then to 0.
		long defaultValue = store.getLong(altKey, 0L);
		String key = field.key;
		long currentValue = store.getLong(key, defaultValue);
		// No bound is applied, so a negative steps value lowers the local count.
		currentValue += (long)steps;
		// The local count is written before sign-in starts, so it grows even if the remote
		// increment never runs.
		store.putLongIfChanged(key, currentValue);
		store.getLong(key, store.getLong(field.altKey, 0L));
		// Carries the id and the delta steps, not the new total.
		ProgressCallback increment = new ProgressCallback(this.id, steps, 1);
		DispatchConsumer fallback = new DispatchConsumer(12);
		// Sign-in without an activity. On success the increment is sent with the same steps; on
		// failure DispatchConsumer 12 receives the error.
		PlayGamesFacade.signIn(null, new ResultDispatcher(increment, 6), fallback);
		store.getLong(key, store.getLong(field.altKey, 0L));
	}

	// Orders by the cached order (reading the stored order when either is unset), then by name.
	@Override
	public final int compareTo(Object obj) {
		TrackedEvent other = (TrackedEvent)obj;
		int order = this.cachedOrder;
		int otherOrder;
		// If either cached order is unset, both orders are read from prefs, and the other one's
		// cache is ignored.
		if(order < 0 || (otherOrder = other.cachedOrder) < 0) {
			PrefField field = this.orderField;
			PrefsStore store = field.store;
			int defaultOrder = store.getInt(field.key, 0);
			// The order is read from altKey first, falling back to key, then to 0. This is the
			// reverse of how steps are read.
			order = store.getInt(field.altKey, defaultOrder);
			PrefField otherField = other.orderField;
			PrefsStore otherStore = otherField.store;
			int otherDefaultOrder = otherStore.getInt(otherField.key, 0);
			otherOrder = otherStore.getInt(otherField.altKey, otherDefaultOrder);
		}
		// Plain subtraction of the two orders, and only its sign matters. Example: orders 3 and 7
		// give -4, so this event sorts first; equal orders fall through to the names.
		int result = order - otherOrder;
		if(result == 0) {
			PrefField field = this.nameField;
			PrefsStore store = field.store;
			// Names are read from store.sharedPreferences directly, using the same altKey-then-key
			// fallback as the order.
			String defaultName = store.sharedPreferences.getString(field.key, null);
			String name = store.sharedPreferences.getString(field.altKey, defaultName);
			PrefField otherField = other.nameField;
			PrefsStore otherStore = otherField.store;
			String otherDefaultName = otherStore.sharedPreferences.getString(otherField.key, null);
			String otherName = otherStore.sharedPreferences.getString(otherField.altKey, otherDefaultName);
			// A null name sorts first. Names that are the same reference, including both null,
			// compare as 0.
			result = name != otherName
					? name == null ? -1 : otherName == null ? 1 : name.compareTo(otherName)
					: 0;
		}
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		// Only the id decides equality; prefs, fields and cachedOrder are ignored. A null obj
		// fails instanceof and gives false.
		if(obj instanceof TrackedEvent) {
			String other = ((TrackedEvent)obj).id;
			if(this.id.equals(other)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Matches equals because both depend only on id, which must be non-null for either to
		// work.
		return this.id.hashCode();
	}
}
