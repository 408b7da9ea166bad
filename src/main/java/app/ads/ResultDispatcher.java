/*
 * Turns one asynchronous result into the value the next consumer wants, chosen by kind. For a Play
 * Games facade it hands over a client, created lazily. For loaded Play Games data it logs the data
 * and forwards or unwraps it, and for an API error it logs and forwards the exception. In the
 * chains shown it follows PlayGamesFacade.signIn, so the consumer receives a ready client.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

import java.util.function.Consumer;

public final class ResultDispatcher implements Consumer {
    public final int kind;
    public final Consumer next;

    public ResultDispatcher(Consumer n, int k) {
        kind = k;
        next = n;
    }

    @Override
    public final void accept(Object response) {
        Consumer f = next;
        // Each kind casts the response to one type; a response of any other type throws a
        // ClassCastException before the next consumer runs.
        switch (kind) {
            case 0: {
                AdsManager manager = (AdsManager) response;
                // Kind 0 forwards a new AdRequest built with default settings.
                f.accept(new AdRequest.Builder().build());
                return;
            }
            case 1: {
                PlayGamesFacade p1 = (PlayGamesFacade) response;
                LeaderboardsClient leaderboards = p1.leaderboardsApi;
                // The client is created from the facade's client on first request and cached on
                // the facade, so later requests reuse it; kinds 2, 3 and 6 follow the same
                // pattern.
                if (leaderboards == null) {
                    leaderboards = PlayGames.getLeaderboardsClient(p1.client);
                    p1.leaderboardsApi = leaderboards;
                }
                f.accept(leaderboards);
                return;
            }
            case 2: {
                PlayGamesFacade p2 = (PlayGamesFacade) response;
                SnapshotsClient services = p2.servicesApi;
                if (services == null) {
                    services = PlayGames.getSnapshotsClient(p2.client);
                    p2.servicesApi = services;
                }
                f.accept(services);
                return;
            }
            case 3: {
                PlayGamesFacade p3 = (PlayGamesFacade) response;
                AchievementsClient achievements = p3.achievementsApi;
                if (achievements == null) {
                    achievements = PlayGames.getAchievementsClient(p3.client);
                    p3.achievementsApi = achievements;
                }
                f.accept(achievements);
                return;
            }
            case 4: {
                EventBuffer buffer = (EventBuffer) response;
                PlayGamesFacade.playGamesClient.debug("Events loaded");
                f.accept(buffer);
                return;
            }
            case 5: {
                AchievementBuffer buf = (AchievementBuffer) response;
                // Kinds 4, 5, 7 and 8 log a debug line and pass the response through unchanged.
                PlayGamesFacade.playGamesClient.debug("Achievements loaded");
                f.accept(buf);
                return;
            }
            case 6: {
                PlayGamesFacade p6 = (PlayGamesFacade) response;
                EventsClient events = p6.eventsApi;
                if (events == null) {
                    events = PlayGames.getEventsClient(p6.client);
                    p6.eventsApi = events;
                }
                f.accept(events);
                return;
            }
            case 7: {
                LeaderboardScore score = (LeaderboardScore) response;
                PlayGamesFacade.playGamesClient.debug("Score retrieved");
                // A null score (a player with no score yet) is forwarded as null.
                f.accept(score);
                return;
            }
            case 8: {
                Player player = (Player) response;
                PlayGamesFacade.playGamesClient.debug("Player retrieved");
                f.accept(player);
                return;
            }
            case 9: {
                AnnotatedData scoreResult = (AnnotatedData) response;
                // Unwraps the annotated data to its payload; a null wrapper yields null instead of
                // throwing.
                f.accept((scoreResult == null) ? null : scoreResult.get());
                return;
            }
            case 10: {
                ApiException e = (ApiException) response;
                // The exception is logged and then forwarded to the same consumer as a result, not
                // to a separate failure path.
                Telemetry.logApiError(e);
                f.accept(e);
                return;
            }
            default:
                // Every kind above 10 unwraps a page of scores. A null response throws here.
                f.accept(((LeaderboardsClient.LeaderboardScores) response).getScores());
                return;
        }
    }
}
