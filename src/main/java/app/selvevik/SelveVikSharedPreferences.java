/*
 * Wraps SharedPreferences so that each lookup is logged through the shared logger with its key,
 * its default and the value returned. Edits and getAll results also come back inside logging
 * wrappers. Getters call the delegate first and log afterwards so the result can be included,
 * while contains and the listener methods log before forwarding. Values and listeners pass through
 * unchanged.
 */
package app.selvevik;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Set;

public final class SelveVikSharedPreferences implements SharedPreferences {
    @NonNull
    public final SharedPreferences delegate;

    public SelveVikSharedPreferences(@NonNull SharedPreferences delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean contains(@NonNull String key) {
        SelveVikUtils.logger.logRead("SelveVikSharedPreferences.contains(key = " + key + ")");

        return delegate.contains(key);
    }

    @NonNull
    @Override
    public final SharedPreferences.Editor edit() {
        // Passing this as the owner lets the editor reach the unwrapped preferences for its dump
        // after each write.
        return new SelveVikEditor(this, delegate.edit());
    }

    @NonNull
    @Override
    public final Map getAll() {
        // Each call creates a new wrapper around the delegate's map, so any access on the returned
        // map is logged by SelveVikMap.
        return new SelveVikMap(delegate.getAll());
    }

    @Override
    public final boolean getBoolean(@NonNull String key, boolean defValue) {
        // For a missing key the result equals defValue, so the log cannot tell a missing key from
        // a stored value equal to the default.
        boolean result = delegate.getBoolean(key, defValue);

        SelveVikUtils.logger.logRead("SelveVikSharedPreferences.getBoolean(key = " + key + ", defValue = " + defValue + ") = " + result);

        return result;
    }

    @Override
    public final float getFloat(@NonNull String key, float defValue) {
        float result = delegate.getFloat(key, defValue);

        SelveVikUtils.logger.logRead("SelveVikSharedPreferences.getFloat(key = " + key + ", defValue = " + defValue + ") = " + result);

        return result;
    }

    @Override
    public final int getInt(@NonNull String key, int defValue) {
        int result = delegate.getInt(key, defValue);

        SelveVikUtils.logger.logRead("SelveVikSharedPreferences.getInt(key = " + key + ", defValue = " + defValue + ") = " + result);

        return result;
    }

    @Override
    public final long getLong(@NonNull String key, long defValue) {
        long result = delegate.getLong(key, defValue);

        SelveVikUtils.logger.logRead("SelveVikSharedPreferences.getLong(key = " + key + ", defValue = " + defValue + ") = " + result);

        return result;
    }

    @Override
    public final String getString(@NonNull String key, String defValue) {
        String result = delegate.getString(key, defValue);

        SelveVikUtils.logger.logRead("SelveVikSharedPreferences.getString(key = " + key + ", defValue = " + defValue + ") = " + result);

        return result;
    }

    @Override
    public final Set getStringSet(@NonNull String key, Set defValues) {
        Set result = delegate.getStringSet(key, defValues);

        // The returned set is the delegate's own instance; no copy is made here.
        SelveVikUtils.logger.logRead("SelveVikSharedPreferences.getStringSet(key = " + key + ", defValues = " + defValues + ") = " + result);

        return result;
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(@NonNull SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SelveVikUtils.logger.logEvent("SelveVikSharedPreferences.registerOnSharedPreferenceChangeListener(listener = " + listener + ")");

        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(@NonNull SharedPreferences.OnSharedPreferenceChangeListener listener) {
        SelveVikUtils.logger.logEvent("SelveVikSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener = " + listener + ")");

        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
