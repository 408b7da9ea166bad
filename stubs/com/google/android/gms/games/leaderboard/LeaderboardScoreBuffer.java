// Stand-in for Play Games Services v2 com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer:
// here a plain list of the scores kept on the device for one leaderboard, span and collection.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public final class LeaderboardScoreBuffer extends AbstractDataBuffer<LeaderboardScore> {
    private final List<LeaderboardScore> scores;
    /**
     * These public fields are not in the public class; they tag which leaderboard, span and
     * collection the list holds.
     */
    public final String leaderboardId;
    public final int span;
    public final int collection;

    public LeaderboardScoreBuffer(String leaderboardId, int span, int collection, List<LeaderboardScore> scores) {
        super(null);
        this.leaderboardId = leaderboardId;
        this.span = span;
        this.collection = collection;
        this.scores = scores;
    }

    @Override
    public int getCount() {
        return scores.size();
    }

    @Override
    public LeaderboardScore get(int position) {
        return scores.get(position);
    }
}
