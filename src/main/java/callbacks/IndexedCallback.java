/*
 * Consumes a value according to kind. Only kind 5 acts, logging the value as a throwable under the
 * store helper's tag.
 */
package callbacks;

import androidx.fragment.app.Fragment;

import app.ads.PlayStoreHelper;
import app.ads.Telemetry;

import java.util.function.Consumer;

/**
 * Case 22: hands the support list the fragment that shows it. Case 5: logs a failed in-app update
 * flow.
 */
public final class IndexedCallback implements Consumer {
    public final int kind;
    public final Fragment fragment;

    public IndexedCallback(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * For kinds that need no fragment; the fragment field stays null.
     */
    public IndexedCallback(int kind) {
        this(kind, null);
    }

    @Override
    public void accept(Object value) {
        if (kind == 5) {
            // The value must be a Throwable, or the cast throws.
            Telemetry.logThrowable(PlayStoreHelper.TAG, (Throwable) value);
        }
    }
}
