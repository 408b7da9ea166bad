// Stand-in for Play Games Services v2 com.google.android.gms.games.leaderboard.LeaderboardVariant
// (its time-span constants).
package com.google.android.gms.games.leaderboard;

public interface LeaderboardVariant {
    int TIME_SPAN_DAILY = 0;
    int TIME_SPAN_WEEKLY = 1;
    int TIME_SPAN_ALL_TIME = 2;
}
