// Stand-in for Play Games Services v2 com.google.android.gms.games.achievement.Achievement.
package com.google.android.gms.games.achievement;

public interface Achievement {
    int TYPE_INCREMENTAL = 1;

    String getAchievementId();

    int getState();

    int getType();

    int getCurrentSteps();

    String getName();

    String getDescription();

    long getXpValue();

    int getTotalSteps();

    // The game's setup gives its achievements no images of their own.
    default String getRevealedImageUrl() {
        return null;
    }

    default String getUnlockedImageUrl() {
        return null;
    }
}
