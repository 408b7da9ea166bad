/*
 * Callback for leaderboard work whose payload type depends on the kind. Kind 0 adds the score, and
 * the payload as leaderboard_id, to an analytics Bundle. Any other kind treats the input as an
 * ApiException, stores the score value in UserContext.lastFetch, logs the error, and then runs the
 * payload Runnable.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;

import java.util.function.Consumer;

public final class LeaderboardCallback implements Consumer {
    public final int kind;
    public final long score;
    public final Object payload;

    public LeaderboardCallback(long score, Object payload, int kind) {
        this.kind = kind;
        this.score = score;
        this.payload = payload;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                String id = (String) payload;
                Bundle analytics = (Bundle) obj;
                analytics.putLong("score", score);
                analytics.putString("leaderboard_id", id);
                return;
            default:
                Runnable runnable = (Runnable) payload;
                ApiException error = (ApiException) obj;
                UserContext.lastFetch = score;
                Telemetry.logThrowable(PlayGamesFacade.playGamesClient, error);
                runnable.run();
        }
    }
}
