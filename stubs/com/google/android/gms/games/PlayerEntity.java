// Stand-in for Play Games Services v2 com.google.android.gms.games.PlayerEntity: the local player of
// this device.
package com.google.android.gms.games;

public final class PlayerEntity implements Player {
    private final String displayName;
    private final String title;
    private final String iconImageUrl;
    private final PlayerLevelInfo levelInfo;

    PlayerEntity(String displayName, String title, String iconImageUrl, PlayerLevelInfo levelInfo) {
        this.displayName = displayName;
        this.title = title;
        this.iconImageUrl = iconImageUrl;
        this.levelInfo = levelInfo;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getIconImageUrl() {
        return iconImageUrl;
    }

    @Override
    public PlayerLevelInfo getLevelInfo() {
        return levelInfo;
    }

    @Override
    public Player freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }
}
