/*
 * Pull-to-refresh listener dispatching on kind: 20 reloads the target LeaderboardFragment passing
 * true, and any other kind throws IllegalStateException when a refresh happens.
 */
package app.leaderboard;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import it.garromex.base.fragment.LeaderboardFragment;

/**
 * Case 20: pull to refresh on the leaderboard reloads it from the server.
 */
public final class LeaderboardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public LeaderboardRefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 20:
                ((LeaderboardFragment) target).loadLeaderboard(true);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
