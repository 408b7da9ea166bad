/*
 * Drives a paged leaderboard list in three stages kept in its public fields: first the player's
 * own score, then the first page of top scores after sign-in, then further pages. load picks the
 * stage from playerScoreLoaded and buffer. The LeaderboardLoadCallback it creates writes the
 * results back, clears loadingMore and notifies rows, so a new load can start only after the
 * previous one completes.
 */
package app.ads;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;

import java.util.function.Consumer;

import app.main.BaseActivity;

/**
 * The rows of one leaderboard as the list shows them: the player's own score first, then the top
 * scores page by page. status is 0 while rows can load, else the string shown in the status row.
 */
public final class LeaderboardLoader {
    /**
     * Most scores requested per page.
     */
    public static final int PAGE_SIZE = 25;

    public final BaseActivity activity;
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;
    /**
     * Passed on as the forceReload flag of loadTopScores.
     */
    public final boolean forceReload;
    public final Consumer scoreListener;

    public int status;
    public boolean loadingMore;
    public boolean hasMore = true;
    public boolean playerScoreLoaded;
    public LeaderboardScore playerScore;
    public LeaderboardScoreBuffer buffer;

    public LeaderboardLoader(BaseActivity activity, String leaderboardId, int timeSpan, int collection,
            boolean forceReload, Consumer scoreListener) {
        this.activity = activity;
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
        this.forceReload = forceReload;
        this.scoreListener = scoreListener;
    }

    /** The score shown at index, or null for a status or loading row. */
    public final LeaderboardScore getScore(int index) {
        LeaderboardScoreBuffer scores = buffer;
        // Example: with 25 scores loaded, index 24 gives the last score, and index 25 or -1 gives
        // null.
        return scores != null && index >= 0 && index < scores.getCount() ? scores.get(index) : null;
    }

    /**
     * Loads what the row at index waits for: the player's score and the first page, or the next
     * page. onStarted hears when the load has started.
     */
    public final void load(int index, RangeCallbacks counters, Consumer onStarted) {
        // Returns without calling onStarted when a load is already running, or when a buffer
        // exists and hasMore is false. With hasMore false but no buffer, the load goes ahead and
        // fetches the first page again.
        if (loadingMore || (buffer != null && !hasMore)) {
            return;
        }
        if (status == it.garromex.game.alchemy.R.string.leaderboard_not_logged && buffer == null) {
            // Signed in after all: start again from the player's own score.
            playerScoreLoaded = false;
        }
        loadingMore = true;
        // Clears any earlier status so the status row stops showing an old message while this load
        // runs.
        status = 0;
        // onStarted hears after loadingMore is set, so it sees the loader as busy.
        onStarted.accept(this);
        // Every stage shares this error target, which ends in the kind 3 callback that sets the
        // status and notifies row index.
        ResolvableErrorConsumer onError = new ResolvableErrorConsumer(new LeaderboardLoadCallback(this, index, counters, 3), onStarted);
        if (!playerScoreLoaded) {
            playerScoreLoaded = true;
            // The kind 0 callback stores the score and then calls loadPage, which re-enters load
            // and reaches the next branch.
            new LeaderboardConsumer(activity, leaderboardId, timeSpan, collection,
                    new LeaderboardLoadCallback(this, index, counters, 0)).accept(onError);
        } else if (buffer == null) {
            PlayGamesFacade.signIn(activity, new ResultDispatcher(new FirstPageLoader(this, index, counters, onError), 1), onError);
        } else {
            // Passes the number of scores loaded so far along with the row index.
            new ScoreLoadConsumer(activity, buffer, new SubmitScoreCallback(this, buffer.getCount(), counters, index)).accept(onError);
        }
    }

    public final void loadPage(int index, RangeCallbacks counters, Consumer onStarted) {
        load(index, counters, onStarted);
    }

    /** Loads the first page of top scores once signed in. */
    public static final class FirstPageLoader implements Consumer {
        public final LeaderboardLoader owner;
        public final int index;
        public final RangeCallbacks counters;
        public final Consumer onError;

        public FirstPageLoader(LeaderboardLoader owner, int index, RangeCallbacks counters, Consumer onError) {
            this.owner = owner;
            this.index = index;
            this.counters = counters;
            this.onError = onError;
        }

        /**
         * The result goes through TaskUtils.withFallback to the kind 1 callback, which installs
         * the buffer; onError is the other target.
         */
        @Override
        public final void accept(Object client) {
            ((com.google.android.gms.games.LeaderboardsClient) client)
                    .loadTopScores(owner.leaderboardId, owner.timeSpan, owner.collection, PAGE_SIZE, owner.forceReload)
                    .addOnCompleteListener(TaskUtils.withFallback(
                            new ResultDispatcher(new LeaderboardLoadCallback(owner, index, counters, 1), 11), onError));
        }
    }
}
