// Stand-in for Play Games Services v2 com.google.android.gms.games.AchievementsClient. Reveals,
// unlocks and steps are kept on the device, and load() answers from them.
package com.google.android.gms.games;

import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.tasks.Task;

public interface AchievementsClient {
    Task<Boolean> incrementImmediate(String id, int numSteps);

    Task<AnnotatedData<AchievementBuffer>> load(boolean forceReload);

    Task<Void> revealImmediate(String id);

    Task<Void> unlockImmediate(String id);
}
