/*
 * Suspend lambda that applies one change to a mutable preferences object and then pushes the
 * result into a SettingsCache. create copies the key, owner and new value into a fresh instance
 * that holds the preferences passed in, and invoke runs that copy right away.
 */
package app.sessions;

import app.selvevik.SelveVikUtils;
import app.coroutine.LambdaCoroutine;

import continuation.ContinuationHandle;

import datastore.MutablePrefs;
import datastore.PrefKey;

import functions.BinaryFunction;

import results.UnitValue;

public final class PreferenceUpdateAction extends LambdaCoroutine implements BinaryFunction {
    public Object value;
    public final Object newValue;
    public final PrefKey key;
    public final SettingsCache owner;

    public PreferenceUpdateAction(PrefKey key, SettingsCache owner, Object newValue, ContinuationHandle completion) {
        super(2, completion);
        this.newValue = newValue;
        this.key = key;
        this.owner = owner;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        var clone = new PreferenceUpdateAction(key, owner, newValue, completion);
        clone.value = value;
        return clone;
    }

    @Override
    public Object invoke(Object a, Object b) {
        return ((PreferenceUpdateAction) create((MutablePrefs) a, (ContinuationHandle) b)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        SelveVikUtils.throwIfFailure(result);
        var settings = (MutablePrefs) value;
        var prefKey = key;
        var newVal = newValue;
        // A null newValue means delete: the key is removed directly from entries, so the frozen
        // check is made by hand first.
        if (newVal != null) settings.set(prefKey, newVal); else { settings.checkNotFrozen(); settings.entries.remove(prefKey); }
        // Runs after the change, so the owner receives the updated preferences.
        SettingsCache.applyPreferences(owner, settings);
        return UnitValue.INSTANCE;
    }
}
