/*
 * Immutable pair of a Status and a token string, compared by value on exactly these two fields.
 */
package app.games.connect;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.r4_2;

import common.ViewBinder;

import java.util.Arrays;

/**
 * Result of the game run calls.
 */
public final class GameRunResult {
    public final Status status;
    public final String gameRunToken;

    public GameRunResult(Status status, String gameRunToken) {
        this.status = status;
        this.gameRunToken = gameRunToken;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof GameRunResult)) {
            return false;
        }
        GameRunResult otherResult = (GameRunResult) other;
        return ViewBinder.isEqual(status, otherResult.status)
            && ViewBinder.isEqual(gameRunToken, otherResult.gameRunToken);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal results hash alike; a null
        // field contributes 0.
        return Arrays.hashCode(new Object[] {status, gameRunToken});
    }

    @Override
    public final String toString() {
        final r4_2 helper = new r4_2(this);
        // Each field goes to the helper with its label, and the helper's toString gives the
        // result.
        helper.a(status, "status");
        helper.a(gameRunToken, "gameRunToken");
        return helper.toString();
    }
}
