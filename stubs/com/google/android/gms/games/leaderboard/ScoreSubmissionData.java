// Stand-in for Play Games Services v2 com.google.android.gms.games.leaderboard.ScoreSubmissionData: the
// outcome of a score submission, which the app only passes on.
package com.google.android.gms.games.leaderboard;

public final class ScoreSubmissionData {
    /**
     * Holds no per-span results, unlike the public class.
     */
    public ScoreSubmissionData() {
    }
}
