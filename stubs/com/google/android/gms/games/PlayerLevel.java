// Stand-in for Play Games Services v2 com.google.android.gms.games.PlayerLevel.
package com.google.android.gms.games;

public final class PlayerLevel {
    private final int levelNumber;
    private final long minXp;
    private final long maxXp;

    /**
     * Bounds go unchecked here, unlike Play Games, which requires 0 ≤ minXp < maxXp.
     */
    public PlayerLevel(int levelNumber, long minXp, long maxXp) {
        this.levelNumber = levelNumber;
        this.minXp = minXp;
        this.maxXp = maxXp;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public long getMinXp() {
        return minXp;
    }

    public long getMaxXp() {
        return maxXp;
    }
}
