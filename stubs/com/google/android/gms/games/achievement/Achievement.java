// Stand-in for Play Games Services v2 com.google.android.gms.games.achievement.Achievement.
package com.google.android.gms.games.achievement;

public interface Achievement {
    int TYPE_INCREMENTAL = 1;

    String getAchievementId();

    int getState();

    int getType();

    int getCurrentSteps();

    // What the Play Console defines for an achievement; offline nothing is known beyond the
    // steps and state the app sent, so these answer empty.
    default String getName() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default String getRevealedImageUrl() {
        return null;
    }

    default String getUnlockedImageUrl() {
        return null;
    }

    default long getXpValue() {
        return 0L;
    }

    default int getTotalSteps() {
        return 0;
    }
}
