// Stand-in for Play Games Services v2 com.google.android.gms.games.LeaderboardsClient. Scores are kept
// on the device: each leaderboard holds the local player's best score per time span, and loads
// answer from it.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.tasks.Task;

public interface LeaderboardsClient {
    Task<Intent> getLeaderboardIntent(String leaderboardId, int timeSpan, int collection);

    Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId, int span, int leaderboardCollection);

    Task<AnnotatedData<LeaderboardScores>> loadTopScores(String leaderboardId, int span, int leaderboardCollection, int maxResults, boolean forceReload);

    Task<AnnotatedData<LeaderboardScores>> loadMoreScores(LeaderboardScoreBuffer buffer, int maxResults, int pageDirection);

    Task<ScoreSubmissionData> submitScoreImmediate(String leaderboardId, long score);

    /**
     * Unlike the Play Games class, this LeaderboardScores has no getLeaderboard(); only the score
     * buffer can be read.
     */
    final class LeaderboardScores implements Releasable {
        private final LeaderboardScoreBuffer scores;

        public LeaderboardScores(LeaderboardScoreBuffer scores) {
            this.scores = scores;
        }

        public LeaderboardScoreBuffer getScores() {
            return scores;
        }

        @Override
        public void release() {
            scores.release();
        }
    }
}
