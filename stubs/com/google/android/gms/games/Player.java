// Stand-in for Play Games Services v2 com.google.android.gms.games.Player.
package com.google.android.gms.games;

import com.google.android.gms.common.data.Freezable;

public interface Player extends Freezable<Player> {
    String getDisplayName();

    String getTitle();

    String getIconImageUrl();

    PlayerLevelInfo getLevelInfo();
}
