/*
 * Wraps one private SharedPreferences file with several kinds of helpers. Edit helpers apply
 * changes asynchronously. Read helpers tolerate a value stored as int where long is expected, or
 * the reverse. Conditional writers skip unchanged values. Most writers are synchronized on the
 * store, so steps such as addInt do not interleave.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.GameApplication;
import app.ads.Telemetry;

import java.util.Objects;

import settings.EditorAction;

public final class PrefsStore {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences, sharedPreferences;
    public PrefsStore(String id){
        prefs = GameApplication.instance.getSharedPreferences(id,Context.MODE_PRIVATE);
        preferences = sharedPreferences = prefs;
    }
    /**
     * One editor collects every change the action makes and commits them together with apply();
     * post, add and update are aliases of this method.
     */
    public synchronized void edit(EditorAction action) {
        SharedPreferences.Editor editor = prefs.edit();
        action.accept(editor);
        editor.apply();
    }
    public void post(EditorAction action) {
        edit(action);
    }
    public void add(EditorAction action) {
        edit(action);
    }
    public void update(EditorAction action) {
        edit(action);
    }
    public int getInt(String key, int defaultValue){
        try {
            return prefs.getInt(key,defaultValue);
        }
        catch (ClassCastException c) {
            Telemetry.recordException(c);
            return (int)prefs.getLong(key,0L);
        }
    }
    public long getLong(String key, long defaultValue){
        try {
            return prefs.getLong(key,defaultValue);
        }
        catch (ClassCastException c) {
            Telemetry.recordException(c);
            // Stored as an int: rewrite it as a long
            long value = prefs.getInt(key,0);
            prefs.edit().putLong(key,value).apply();
            return value;
        }
    }
    /**
     * A missing key is written with defaultValue, so later reads return it even if they pass a
     * different default.
     */
    public long getOrPutLong(String key, long defaultValue){
        if (prefs.contains(key)) return getLong(key,defaultValue);
        else prefs.edit().putLong(key,defaultValue).apply();
        return defaultValue;
    }
    public synchronized int addInt(int v,String key){
        // Missing keys start at 0. With 5 stored, addInt(3, key) writes and returns 8.
        int original = getInt(key,0);
        original += v;
        prefs.edit().putInt(key,original).apply();
        return original;
    }
    public synchronized void putBoolean2(String key, boolean value){
        prefs.edit().putBoolean(key,value).apply();
    }
    public void putBoolean(String key, boolean value){
        putBoolean2(key,value);
    }
    public synchronized void putIntIfChanged(int value,String key){
        // The contains check forces a first write even when value equals the 0 that getInt returns
        // for a missing key.
        if ((long) getInt(key,0) != value || !prefs.contains(key)) {
            prefs.edit().putInt(key,value).apply();
        }
    }
    public synchronized void putLongIfChanged(String key,long value){
        if (getLong(key,0L) != value || !prefs.contains(key)) {
            prefs.edit().putLong(key,value).apply();
        }
    }
    public void putInt(int value,String key){
        putIntIfChanged(value,key);
    }
    public void putLong(String key,long value){
        putLongIfChanged(key,value);
    }
    public void putString(String key,String value){
        putStringIfChanged(key,value);
    }
    public synchronized void putStringIfChanged(String key,String value){
        if (!Objects.equals(value, prefs.getString(key, null))) {
            prefs.edit().putString(key,value).apply();
        }
    }
}
