package app.ads;

import com.google.android.gms.internal.measurement.c_2;

import app.alchemy.ui.AppLog;
import app.alchemy.ui.RangeCallback;
import app.main.Leaderboard;
import data.ReleasableBuffer;
import app.games.connect.ClientHolder;
import gamesleaderboards.ScoreBuffer;
import tasks.GameTask;
import tasks.GameTaskImpl;
import tasks.ListenerExecutors;

import java.util.function.Consumer;

public final class SubmitScoreCallback implements Consumer {
    public final int kind;
    public final Object payload;
    public final int rowIndex;
    public final int delta;
    public final Object leaderboard;

    /**
     * Builds kind 1, which opens the system leaderboard. The other constructor builds kind 0,
     * which handles a loaded page.
     */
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
                LeaderboardState state = (LeaderboardState) payload;
                int rowIndex = this.rowIndex;
                c_2 counters = (c_2) leaderboard;
                int delta = this.delta;
                ScoreBuffer buffer = (ScoreBuffer) ld;
                ReleasableBuffer previous = state.scoreBuffer;
                // The old buffer is released only when it is replaced by a different one. Release
                // errors are logged only.
                if (previous != buffer && previous != null) {
                    try {
                        previous.release();
                    } catch (Exception ex) {
                        AppLog.logger.error(ex.getMessage(), ex);
                    }
                }
                state.scoreBuffer = buffer;
                state.loading = false;
                // rowIndex is the row count before this page. If no rows were added, hasMore is
                // cleared and one row at delta is notified through z. Example: rowIndex 25 with 40
                // rows notifies 15 rows at delta through y.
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
                ClientHolder s = (ClientHolder) ld;
                PlayGamesFacade.playGamesClient.debug("Show system leaderboard " + screen);
                com.google.android.gms.internal.ads.o_2 call = new com.google.android.gms.internal.ads.o_2(rowIndex,
                        delta, 2, screen);
                GameTask gt = s.client.execute(call);
                LeaderboardOpener result = new LeaderboardOpener(leaderboard);
                ((GameTaskImpl) gt).addListenerOn(ListenerExecutors.DEFAULT, result);
                return;
            }
        }
    }

    public SubmitScoreCallback(LeaderboardState state, int r1, c_2 c22, int i2) {
        kind = 0;
        payload = state;
        rowIndex = r1;
        leaderboard = c22;
        delta = i2;
    }
}
