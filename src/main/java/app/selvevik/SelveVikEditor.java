/*
 * Wraps a SharedPreferences.Editor for SelveVikSharedPreferences and logs every edit through the
 * shared SelveVikUtils logger. Puts, remove and clear are logged with logEdit before they reach
 * the delegate editor. Apply and commit are logged with logEvent after the delegate finishes, and
 * each of those lines dumps the owner's stored values.
 */
package app.selvevik;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * Editor that logs each edit before forwarding it; put, remove and clear return this editor, so
 * chained edits and the final commit or apply are logged too.
 */
public final class SelveVikEditor implements SharedPreferences.Editor {
    /**
     * The owner is kept so that apply and commit can read back the full stored contents after
     * writing.
     */
    @NonNull
    public final SelveVikSharedPreferences owner;
    @NonNull
    public final SharedPreferences.Editor delegate;

    public SelveVikEditor(@NonNull SelveVikSharedPreferences owner, @NonNull SharedPreferences.Editor delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void apply() {
        delegate.apply();

        // Reads owner.delegate rather than owner.getAll(), because the map wrapper returned by
        // getAll has no toString override; concatenating it would print an identity string instead
        // of the entries.
        SelveVikUtils.logger.logEvent("SelveVikEditor.apply() " + owner.delegate.getAll());
    }

    @NonNull
    @Override
    public final SharedPreferences.Editor clear() {
        SelveVikUtils.logger.logEdit("SelveVikEditor.clear()");

        delegate.clear();
        return this;
    }

    @Override
    public final boolean commit() {
        boolean success = delegate.commit();

        // A failed commit still returns its false result unchanged, but it leaves no log line.
        if (success) {
            SelveVikUtils.logger.logEvent("SelveVikEditor.commit() " + owner.delegate.getAll());
        }

        return success;
    }

    @NonNull
    @Override
    public final SharedPreferences.Editor putBoolean(@NonNull String key, boolean value) {
        // The edit is logged before it is forwarded, so it is recorded even if the delegate call
        // then throws.
        SelveVikUtils.logger.logEdit("SelveVikEditor.putBoolean(key = " + key + ", value = " + value + ")");

        delegate.putBoolean(key, value);
        return this;
    }

    @NonNull
    @Override
    public final SharedPreferences.Editor putFloat(@NonNull String key, float value) {
        SelveVikUtils.logger.logEdit("SelveVikEditor.putFloat(key = " + key + ", value = " + value + ")");

        delegate.putFloat(key, value);
        return this;
    }

    @NonNull
    @Override
    public final SharedPreferences.Editor putInt(@NonNull String key, int value) {
        SelveVikUtils.logger.logEdit("SelveVikEditor.putInt(key = " + key + ", value = " + value + ")");

        delegate.putInt(key, value);
        return this;
    }

    @NonNull
    @Override
    public final SharedPreferences.Editor putLong(@NonNull String key, long value) {
        SelveVikUtils.logger.logEdit("SelveVikEditor.putLong(key = " + key + ", value = " + value + ")");

        delegate.putLong(key, value);
        return this;
    }

    @NonNull
    @Override
    public final SharedPreferences.Editor putString(@NonNull String key, String value) {
        // A null value is passed through as is and shows up as "null" in the log line.
        SelveVikUtils.logger.logEdit("SelveVikEditor.putString(key = " + key + ", value = " + value + ")");

        delegate.putString(key, value);
        return this;
    }

    @NonNull
    @Override
    public final SharedPreferences.Editor putStringSet(@NonNull String key, Set values) {
        SelveVikUtils.logger.logEdit("SelveVikEditor.putStringSet(key = " + key + ", values = " + values + ")");

        delegate.putStringSet(key, values);
        return this;
    }

    @NonNull
    @Override
    public final SharedPreferences.Editor remove(@NonNull String key) {
        SelveVikUtils.logger.logEdit("SelveVikEditor.remove(key = " + key + ")");

        delegate.remove(key);
        return this;
    }
}
