// Stand-in for Play Games Services v2 com.google.android.gms.games.achievement.AchievementBuffer: here a
// plain list of the achievements kept on the device.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public final class AchievementBuffer extends AbstractDataBuffer<Achievement> {
    private final List<Achievement> achievements;

    public AchievementBuffer(List<Achievement> achievements) {
        // Passes no DataHolder, unlike the public class; count and items come from the given list.
        super(null);
        this.achievements = achievements;
    }

    @Override
    public int getCount() {
        return achievements.size();
    }

    @Override
    public Achievement get(int position) {
        return achievements.get(position);
    }
}
