/*
 * Copies a map of counters into a preferences editor, one int entry per key. Committing the editor
 * is left to the caller.
 */
package callbacks;

import android.content.SharedPreferences;

import data.ValueHolder;

import java.util.Map;

import settings.EditorAction;

/**
 * Case 23: writes the counters fetched from the saved game into the store being edited.
 */
public final class StoreCallback implements EditorAction {
    public final int kind;
    public final Object target;

    public StoreCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(SharedPreferences.Editor editor) {
        // Other kinds leave the editor untouched.
        if (kind == 23) {
            for (Map.Entry<String, Integer> entry : ((ValueHolder) target).value.entrySet()) {
                // A null count in the map would throw when unboxed to int.
                editor.putInt(entry.getKey(), entry.getValue());
            }
        }
    }
}
