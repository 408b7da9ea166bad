// Stand-in for Play Games Services v2 com.google.android.gms.games.leaderboard.LeaderboardScore.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.Freezable;
import com.google.android.gms.games.Player;

public interface LeaderboardScore extends Freezable<LeaderboardScore> {
    long getRank();

    String getDisplayScore();

    String getScoreHolderDisplayName();

    String getScoreHolderIconImageUrl();

    Player getScoreHolder();
}
