// Stand-in for Play Games Services v2 com.google.android.gms.games.AchievementsClient. Reveals,
// unlocks and steps are kept on the device, and load() answers from them.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;

public interface AchievementsClient {
    Task<Intent> getAchievementsIntent();

    void increment(String id, int numSteps);

    Task<Boolean> incrementImmediate(String id, int numSteps);

    Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload);

    void reveal(String id);

    Task<Void> revealImmediate(String id);

    void setSteps(String id, int numSteps);

    Task<Boolean> setStepsImmediate(String id, int numSteps);

    void unlock(String id);

    Task<Void> unlockImmediate(String id);
}
