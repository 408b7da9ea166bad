// Stand-in for Play Games Services v2 com.google.android.gms.games.PlayerEntity: the local player of
// this device.
package com.google.android.gms.games;

public final class PlayerEntity implements Player {
    private final String playerId;
    private final String displayName;
    private final String title;
    private final String iconImageUrl;
    private final PlayerLevelInfo levelInfo;

    public PlayerEntity(Player player) {
        this(player.getPlayerId(), player.getDisplayName(), player.getTitle(), player.getIconImageUrl(), player.getLevelInfo());
    }

    PlayerEntity(String playerId, String displayName, String title, String iconImageUrl, PlayerLevelInfo levelInfo) {
        this.playerId = playerId;
        this.displayName = displayName;
        this.title = title;
        this.iconImageUrl = iconImageUrl;
        this.levelInfo = levelInfo;
    }

    @Override
    public String getPlayerId() {
        return playerId;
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
