package app.ads;

import com.google.android.gms.common.api.ApiException;

import adsdk.AdRequestData;
import common.ClientWrapper;
import executors.TaskRunner;
import gamesclient.GamesRuntime;
import app.games.connect.ListenerHolder;
import app.games.connect.PlayerLoader;
import app.games.connect.ProviderHolder;
import gmsapi.ApiClient;
import handlers.DeferredCall;
import markers.EmptyResult;
import tasks.GameTask;

import java.util.function.Consumer;

/**
 * Kind picks the cast and the route. Results go to onSuccess and failures to onFailure.
 */
public final class ResultHandler implements Consumer {
    public final int kind;
    public final Consumer onSuccess;
    public final Consumer onFailure;

    public ResultHandler(
            Consumer next,
            Consumer error,
            int k
    ) {
        kind = k;
        onSuccess = next;
        onFailure = error;
    }

    @Override
    public final void accept(Object response) {
        Consumer error = onFailure;
        Consumer f = onSuccess;
        switch (kind) {
            case 0: {
                AdRequestData a = (AdRequestData) response;
                // Handed to the task runner instead of running on the calling thread.
                TaskRunner.getInstance().execute(new DeferredCall(a, f, error, 8));
                return;
            }
            case 1: {
                ListenerHolder h = (ListenerHolder) response;
                com.google.android.gms.internal.ads.e1_2 query = new com.google.android.gms.internal.ads.e1_2(false,
                        7);
                // Loaded events pass through ResultDispatcher kind 4, which logs before
                // forwarding.
                h.client.execute(query).addListener(TaskUtils.withFallback(
                        new ResultDispatcher(f, 4),
                        error
                ));
                return;
            }
            case 2: {
                ProviderHolder g = (ProviderHolder) response;
                com.google.android.gms.internal.ads.e1_2 query = new com.google.android.gms.internal.ads.e1_2(false,
                        5);
                g.client.execute(query).addListener(TaskUtils.withFallback(
                        new ResultDispatcher(f, 5),
                        error
                ));
                return;
            }
            case 3: {
                PlayGamesFacade s = (PlayGamesFacade) response;
                ClientWrapper players = s.playersClient;
                if (players == null) {
                    GamesRuntime.ensureInitialized();
                    // The players client is created once per facade and cached, like the holders
                    // in ResultDispatcher.
                    players = new ClientWrapper(14, ApiClient.create(GamesRuntime.current()));
                    s.playersClient = players;
                }
                GameTask e = ((ApiClient) players.client).execute(PlayerLoader.INSTANCE);
                ResultDispatcher signInListener = new ResultDispatcher(f, 8);
                // The player goes to onSuccess through ResultDispatcher kind 8. Task failures go
                // to error.
                e.addListener(new TaskResultAdapter(signInListener, error));
                return;
            }
            case 4: {
                ApiException e = (ApiException) response;
                /* status 26504 is passed on as an empty result instead of a failure */
                if (e != null && e.x.x == 26504) {
                    f.accept(EmptyResult.VALUE);
                } else {
                    error.accept(e);
                }
                return;
            }
            default: {
                ApiException e1 = (ApiException) response;
                /* status 26504 is passed on as a null result instead of a failure */
                if (e1 != null && e1.x.x == 26504) {
                    f.accept(null);
                } else {
                    error.accept(e1);
                }
                return;
            }
        }
    }
}
