package app.ads;

import com.google.android.gms.common.api.ApiException;

import adoptions.RequestOptions;
import adsdk.AdRequestData;
import gamesachievements.ResultBuffer;
import app.games.connect.ClientHolder;
import gamesclient.GamesRuntime;
import app.games.connect.ListenerHolder;
import app.games.connect.ProviderHolder;
import gamesclient.ServiceHolder;
import gamesevents.LoadedEvents;
import gamesleaderboards.ScoreEntry;
import gamesplayers.AnnotatedResult;
import gamesplayers.LoadResult;
import gamesplayers.SignInResult;
import gmsapi.ApiClient;
import markers.EmptyResult;

import java.util.function.Consumer;

/**
 * One consumer whose behaviour is chosen by kind. Each kind casts the incoming value to a fixed
 * type and forwards a result to next. Pairing a kind with the wrong value type throws
 * ClassCastException.
 */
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
        switch (kind) {
            case 0: {
                AdsManager manager = (AdsManager) response;
                f.accept(new AdRequestData(new RequestOptions(29)));
                return;
            }
            case 1: {
                PlayGamesFacade p1 = (PlayGamesFacade) response;
                // Kinds 1, 2, 3 and 6 create their API holder once per facade and store it in the
                // facade field, so later calls reuse the same holder.
                ClientHolder leaderboards = p1.leaderboardsApi;
                if (leaderboards == null) {
                    // The runtime is initialized before current() is read to build the client.
                    GamesRuntime.ensureInitialized();
                    leaderboards = new ClientHolder(ApiClient.create(GamesRuntime.current()));
                    p1.leaderboardsApi = leaderboards;
                }
                f.accept(leaderboards);
                return;
            }
            case 2: {
                PlayGamesFacade p2 = (PlayGamesFacade) response;
                ServiceHolder services = p2.servicesApi;
                if (services == null) {
                    GamesRuntime.ensureInitialized();
                    services = new ServiceHolder(ApiClient.create(GamesRuntime.current()));
                    p2.servicesApi = services;
                }
                f.accept(services);
                return;
            }
            case 3: {
                PlayGamesFacade p3 = (PlayGamesFacade) response;
                ProviderHolder achievements = p3.achievementsApi;
                if (achievements == null) {
                    GamesRuntime.ensureInitialized();
                    achievements = new ProviderHolder(ApiClient.create(GamesRuntime.current()));
                    p3.achievementsApi = achievements;
                }
                f.accept(achievements);
                return;
            }
            case 4: {
                LoadedEvents buffer = (LoadedEvents) response;
                PlayGamesFacade.playGamesClient.debug("Events loaded");
                f.accept(buffer);
                return;
            }
            case 5: {
                ResultBuffer buf = (ResultBuffer) response;
                PlayGamesFacade.playGamesClient.debug("Achievements loaded");
                f.accept(buf);
                return;
            }
            case 6: {
                PlayGamesFacade p6 = (PlayGamesFacade) response;
                ListenerHolder events = p6.eventsApi;
                if (events == null) {
                    GamesRuntime.ensureInitialized();
                    events = new ListenerHolder(ApiClient.create(GamesRuntime.current()));
                    p6.eventsApi = events;
                }
                f.accept(events);
                return;
            }
            case 7: {
                ScoreEntry score = (ScoreEntry) response;
                PlayGamesFacade.playGamesClient.debug("Score retrieved");
                // A null score is forwarded as EmptyResult.VALUE, so next never gets null from
                // this kind.
                f.accept(score == null ? EmptyResult.VALUE : score);
                return;
            }
            case 8: {
                SignInResult player = (SignInResult) response;
                PlayGamesFacade.playGamesClient.debug("Player retrieved");
                f.accept(player);
                return;
            }
            case 9: {
                AnnotatedResult scoreResult = (AnnotatedResult) response;
                // A null result is passed on as null instead of throwing.
                f.accept((scoreResult == null) ? null : scoreResult.data);
                return;
            }
            case 10: {
                ApiException e = (ApiException) response;
                // The error is logged and then still forwarded, so next always receives the
                // exception.
                Telemetry.logApiError(e);
                f.accept(e);
                return;
            }
            default:
                // Every kind above 10 unwraps a LoadResult. A null response throws here.
                f.accept(((LoadResult) response).value);
                return;
        }
    }
}
