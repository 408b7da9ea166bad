/*
 * Handles two leaderboard outcomes, chosen by constructor. Given a leaderboard id, it asks the
 * leaderboards client for the leaderboard screen intent and opens it on the main thread. Given a
 * loader, it takes a freshly loaded score page, swaps it into the loader and reports the changed
 * row range.
 */
package app.ads;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import app.alchemy.ui.AppLog;
import app.alchemy.ui.RangeCallback;
import app.main.Leaderboard;

import java.util.function.Consumer;

public final class SubmitScoreCallback implements Consumer {
    public final int kind;
    public final Object payload;
    public final int rowIndex;
    public final int delta;
    public final Object leaderboard;

    public SubmitScoreCallback(int r1, int i2, Leaderboard leaderboard2, String screen) {
        kind = 1;
        payload = screen;
        rowIndex = r1;
        delta = i2;
        leaderboard = leaderboard2;
    }

    @Override
    public final void accept(Object ld) {
        switch (kind) {
            case 0: {
                LeaderboardLoader state = (LeaderboardLoader) payload;
                int rowIndex = this.rowIndex;
                RangeCallbacks counters = (RangeCallbacks) leaderboard;
                int delta = this.delta;
                LeaderboardScoreBuffer buffer = (LeaderboardScoreBuffer) ld;
                LeaderboardScoreBuffer previous = state.buffer;
                // The old buffer is released only when it is a different object, so reloading the
                // same buffer does not free it; a release failure is logged and the new buffer is
                // still stored.
                if (previous != buffer && previous != null) {
                    try {
                        previous.release();
                    } catch (Exception ex) {
                        AppLog.logger.error(ex.getMessage(), ex);
                    }
                }
                state.buffer = buffer;
                state.loadingMore = false;
                // rowIndex is the row count before this load. No new rows clears hasMore and
                // signals z with (delta, 1). Example: 25 rows before and 40 after reports 15 added
                // rows from delta to y. A null buffer throws here.
                if (buffer.getCount() == rowIndex) {
                    state.hasMore = false;
                    ((RangeCallback) counters.z).notifyRange(delta, 1);
                } else {
                    int added = buffer.getCount() - rowIndex;
                    ((RangeCallback) counters.y).notifyRange(delta, added);
                }
                return;
            }
            default: {
                String screen = (String) payload;
                Leaderboard leaderboard = (Leaderboard) this.leaderboard;
                LeaderboardsClient s = (LeaderboardsClient) ld;
                PlayGamesFacade.playGamesClient.debug("Show system leaderboard " + screen);
                // In this mode rowIndex and delta are passed as the time span and collection
                // arguments.
                Task gt = s.getLeaderboardIntent(screen, rowIndex, delta);
                LeaderboardOpener result = new LeaderboardOpener(leaderboard);
                gt.addOnSuccessListener(TaskExecutors.MAIN_THREAD, result);
                return;
            }
        }
    }

    public SubmitScoreCallback(LeaderboardLoader state, int r1, RangeCallbacks c22, int i2) {
        kind = 0;
        payload = state;
        rowIndex = r1;
        leaderboard = c22;
        delta = i2;
    }
}
