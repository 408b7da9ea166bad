package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.c_2;

import it.garromex.game.alchemy.R;

import app.alchemy.ui.AppLog;
import app.alchemy.ui.RangeCallback;
import callbacks.StreamHelper;
import data.FreezableData;
import data.ReleasableBuffer;
import gamesleaderboards.ScoreBuffer;
import gamesleaderboards.ScoreEntry;
import gamesplayers.SignInResult;

import java.util.function.Consumer;

public final class LeaderboardCallback2 implements Consumer {
    public final int kind;
    public final LeaderboardState owner;
    public final int index;
    public final c_2 counters;

    public LeaderboardCallback2(LeaderboardState o, int id, c_2 ctr, int k) {
        kind = k;
        owner = o;
        index = id;
        counters = ctr;
    }

    /**
     * Same fields as the other constructor, with the last two parameters in swapped order.
     */
    public LeaderboardCallback2(LeaderboardState o, c_2 ctr, int id, int k) {
        kind = k;
        owner = o;
        counters = ctr;
        index = id;
    }

    @Override
    public final void accept(Object data) {
        switch (this.kind) {
            case 0: {
                LeaderboardState state = owner;
                int index = this.index;
                c_2 counters = this.counters;
                FreezableData response = (ScoreEntry) data;
                // Stores the frozen entry, not the incoming one, and then loads the page at index
                // with a callback that does nothing.
                state.playerScore = (ScoreEntry) response.freeze();
                state.loading = false;
                state.scoreListener.accept(state.playerScore);
                state.loadPage(index, counters, StreamHelper.emptyCallback());
                return;
            }
            case 1: {
                LeaderboardState owner = this.owner;
                c_2 counters = this.counters;
                int index = this.index;
                ScoreBuffer ld = (ScoreBuffer) data;
                ReleasableBuffer previous = owner.scoreBuffer;
                // The old buffer is released only when it is replaced by a different one. A
                // failure in release is logged and does not stop the update.
                if (previous != ld && previous != null) {
                    try {
                        previous.release();
                    } catch (Exception ex) {
                        AppLog.logger.error(ex.getMessage(), ex);
                    }
                }
                owner.scoreBuffer = ld;
                // A null or empty buffer clears hasMore and shows leaderboard_empty. This case
                // never sets hasMore back to true.
                int empty = (ld == null || ld.getCount() == 0) ? 1 : 0;
                owner.hasMore = owner.hasMore && (empty == 0);
                owner.loading = false;
                owner.messageRes = (empty != 0) ? R.string.leaderboard_empty : 0;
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
                SignInResult player = (SignInResult) data;
                LeaderboardState state = this.owner;
                c_2 counters = this.counters;
                int index = this.index;
                RowUpdater updater = new RowUpdater(counters, index, 1);
                state.loadPage(index, counters, updater);
                return;
            }
            default: {
                LeaderboardState state = this.owner;
                c_2 counters = this.counters;
                int index = this.index;
                ApiException prev = (ApiException) data;
                state.loading = false;
                // Status 4 shows the not-logged message. Any other status, or a null error, shows
                // the loading error. Both notify the single row at index.
                state.messageRes = ((prev != null) && (prev.x.x == 4)) ? R.string.leaderboard_not_logged : R.string.leaderboard_loading_error;
                Telemetry.logApiError(prev);
                ((RangeCallback) counters.A).notifyRange(index, 1);
                return;
            }
        }
    }
}
