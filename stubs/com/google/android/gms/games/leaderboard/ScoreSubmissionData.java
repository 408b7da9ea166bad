// Stand-in for Play Games Services v2 com.google.android.gms.games.leaderboard.ScoreSubmissionData.
package com.google.android.gms.games.leaderboard;

public final class ScoreSubmissionData {
    private final String leaderboardId;
    private final String playerId;
    private final Result result;

    public ScoreSubmissionData(String leaderboardId, String playerId, Result result) {
        this.leaderboardId = leaderboardId;
        this.playerId = playerId;
        this.result = result;
    }

    public String getLeaderboardId() {
        return leaderboardId;
    }

    public String getPlayerId() {
        return playerId;
    }

    /** The device keeps one best score for all spans, so every span gives the same result. */
    public Result getScoreResult(int timeSpan) {
        return result;
    }

    public static final class Result {
        public final long rawScore;
        public final String formattedScore;
        public final boolean newBest;
        public final String scoreTag;

        public Result(long rawScore, String formattedScore, String scoreTag, boolean newBest) {
            this.rawScore = rawScore;
            this.formattedScore = formattedScore;
            this.scoreTag = scoreTag;
            this.newBest = newBest;
        }
    }
}
