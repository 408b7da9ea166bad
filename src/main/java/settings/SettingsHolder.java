/*
 * Builds the option store for a screen kind. Only kind 6 is known, and it takes the registry
 * instance named "leaderboard.options". Any other kind throws as soon as the holder is built.
 */
package settings;

import prefs.PrefsRegistry;

/**
 * Holds the store of a screen's options. Case 6: the leaderboard's options (OPTION_SPAN, the
 * selected time span, and OPTION_COLLECTION, friends only).
 */
public final class SettingsHolder {
    public final Object store;

    public SettingsHolder(int kind) {
        switch (kind) {
            case 6:
                store = PrefsRegistry.getInstance("leaderboard.options");
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
