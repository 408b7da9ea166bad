/*
 * Handles the results of one leaderboard load for a LeaderboardLoader, with kind choosing the
 * step: the player's own score, a page of top scores, a signed-in player, or an error. Each step
 * updates the loader's shared fields (loadingMore, status, hasMore, buffer, playerScore) and
 * notifies list rows through RangeCallbacks at index. The player-score step re-enters the loader
 * so that the next load runs.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import it.garromex.game.alchemy.R;

import app.alchemy.ui.AppLog;
import app.alchemy.ui.RangeCallback;
import callbacks.StreamHelper;

import java.util.function.Consumer;

/**
 * One class serves all four steps. index is the list row that asked for the load, and counters
 * holds the notification targets for that list.
 */
public final class LeaderboardLoadCallback implements Consumer {
    public final int kind;
    public final LeaderboardLoader owner;
    public final int index;
    public final RangeCallbacks counters;

    /**
     * The loader builds its callbacks with this argument order: owner, row index, counters, kind.
     */
    public LeaderboardLoadCallback(LeaderboardLoader o, int id, RangeCallbacks ctr, int k) {
        kind = k;
        owner = o;
        index = id;
        counters = ctr;
    }

    /**
     * Same fields as the other constructor, with the last two parameters in swapped order.
     */
    public LeaderboardLoadCallback(LeaderboardLoader o, RangeCallbacks ctr, int id, int k) {
        kind = k;
        owner = o;
        counters = ctr;
        index = id;
    }

    @Override
    public final void accept(Object data) {
        switch (this.kind) {
            case 0: {
                LeaderboardLoader state = owner;
                int index = this.index;
                RangeCallbacks counters = this.counters;
                LeaderboardScore response = (LeaderboardScore) data;
                // Stores the frozen entry, not the incoming one, and then loads the page at index
                // with a callback that does nothing.
                // A null entry (the player has no score yet) is stored as null.
                state.playerScore = response == null ? null : response.freeze();
                // Must come before loadPage, because load returns at once while loadingMore is
                // true; without this reset the first page would never be requested. With
                // playerScoreLoaded already set and buffer still null, loadPage then takes the
                // sign-in and first-page path.
                state.loadingMore = false;
                state.scoreListener.accept(state.playerScore);
                state.loadPage(index, counters, StreamHelper.emptyCallback());
                return;
            }
            case 1: {
                LeaderboardLoader owner = this.owner;
                RangeCallbacks counters = this.counters;
                int index = this.index;
                LeaderboardScoreBuffer ld = (LeaderboardScoreBuffer) data;
                LeaderboardScoreBuffer previous = owner.buffer;
                // The old buffer is released only when it is replaced by a different one. A
                // failure in release is logged and does not stop the update.
                if (previous != ld && previous != null) {
                    try {
                        previous.release();
                    } catch (Exception ex) {
                        AppLog.logger.error(ex.getMessage(), ex);
                    }
                }
                // The new buffer becomes what getScore reads and what the next load passes on to
                // fetch more.
                owner.buffer = ld;
                // A null or empty buffer clears hasMore and shows leaderboard_empty. This case
                // never sets hasMore back to true.
                int empty = (ld == null || ld.getCount() == 0) ? 1 : 0;
                owner.hasMore = owner.hasMore && (empty == 0);
                // Clearing loadingMore lets the next row that asks call load again.
                owner.loadingMore = false;
                // status 0 hides the status row; a nonzero value names the string to show.
                owner.status = (empty != 0) ? R.string.leaderboard_empty : 0;
                // Empty notifies one row at index through A. Otherwise rows starting after index
                // are notified through y. Example: index 3 with 10 rows gives notifyRange(4, 10).
                if (empty != 0) {
                    ((RangeCallback) counters.A).notifyRange(index, 1);
                } else {
                    int length = ld.getCount();
                    ((RangeCallback) counters.y).notifyRange(index + 1, length);
                }
                return;
            }
            case 2: {
                Player player = (Player) data;
                LeaderboardLoader state = this.owner;
                RangeCallbacks counters = this.counters;
                int index = this.index;
                // The page load reports its start to a RowUpdater for row index.
                RowUpdater updater = new RowUpdater(counters, index, 1);
                state.loadPage(index, counters, updater);
                return;
            }
            // Kind 3 and any other kind end here; the loader builds this case as the error target
            // of every load.
            default: {
                LeaderboardLoader state = this.owner;
                RangeCallbacks counters = this.counters;
                int index = this.index;
                ApiException prev = (ApiException) data;
                // With loadingMore cleared, a later load can retry. If status is
                // leaderboard_not_logged and no buffer exists, that retry starts again from the
                // player's score.
                state.loadingMore = false;
                // Status 4 shows the not-logged message. Any other status, or a null error, shows
                // the loading error. Both notify the single row at index.
                state.status = ((prev != null) && (prev.getStatusCode() == 4)) ? R.string.leaderboard_not_logged : R.string.leaderboard_loading_error;
                Telemetry.logApiError(prev);
                ((RangeCallback) counters.A).notifyRange(index, 1);
                return;
            }
        }
    }
}
