// Stand-in for Play Games Services v2 com.google.android.gms.games.PlayerLevelInfo.
package com.google.android.gms.games;

public final class PlayerLevelInfo {
    private final long currentXpTotal;
    private final PlayerLevel currentLevel;
    private final PlayerLevel nextLevel;

    public PlayerLevelInfo(long currentXpTotal, PlayerLevel currentLevel, PlayerLevel nextLevel) {
        this.currentXpTotal = currentXpTotal;
        this.currentLevel = currentLevel;
        this.nextLevel = nextLevel;
    }

    public long getCurrentXpTotal() {
        return currentXpTotal;
    }

    public PlayerLevel getCurrentLevel() {
        return currentLevel;
    }

    public PlayerLevel getNextLevel() {
        return nextLevel;
    }
}
