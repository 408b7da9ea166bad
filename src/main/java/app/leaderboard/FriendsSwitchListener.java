/*
 * Switch listener that dispatches on kind. Case 1 stores the switch state in the fragment's
 * settings store and reloads its leaderboard, and other kinds throw IllegalStateException.
 */
package app.leaderboard;

import android.widget.CompoundButton;

import it.garromex.base.fragment.LeaderboardFragment;

import prefs.PrefsStore;

/**
 * Case 1: the leaderboard's friends-only switch; the choice is kept as OPTION_COLLECTION and the
 * list reloaded.
 */
public final class FriendsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public FriendsSwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1: {
                LeaderboardFragment fragment = (LeaderboardFragment) target;
                ((PrefsStore) fragment.settingsModel.store).putBoolean("OPTION_COLLECTION", isChecked);
                // Passes false here, whereas pull to refresh in LeaderboardRefreshListener passes
                // true.
                fragment.loadLeaderboard(false);
                break;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
