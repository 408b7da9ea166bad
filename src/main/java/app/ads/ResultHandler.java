/*
 * Continues a Play Games or ad chain with separate success and failure consumers, chosen by kind.
 * It moves an ad request onto the main thread, loads events or achievements, fetches the current
 * player, or sorts an API error into an empty result or a failure. Loads and the player lookup
 * pass their results through ResultDispatcher, which logs each arrival before the success consumer
 * sees it.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import handlers.DeferredCall;

import java.util.function.Consumer;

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
                AdRequest a = (AdRequest) response;
                // Handed to the main thread instead of running on the calling thread.
                TaskExecutors.MAIN_THREAD.execute(new DeferredCall(a, f, error, 8));
                return;
            }
            case 1: {
                EventsClient h = (EventsClient) response;
                // load(false) lets the client answer from cached data instead of forcing a reload;
                // completion is wrapped by withFallback with a kind-4 dispatcher and the error
                // consumer.
                h.load(false).addOnCompleteListener(TaskUtils.withFallback(
                        new ResultDispatcher(f, 4),
                        error
                ));
                return;
            }
            case 2: {
                AchievementsClient g = (AchievementsClient) response;
                g.load(false).addOnCompleteListener(TaskUtils.withFallback(
                        new ResultDispatcher(f, 5),
                        error
                ));
                return;
            }
            case 3: {
                PlayGamesFacade s = (PlayGamesFacade) response;
                PlayersClient players = s.playersClient;
                // The players client is built on first use and cached on the facade.
                if (players == null) {
                    players = PlayGames.getPlayersClient(s.client);
                    s.playersClient = players;
                }
                Task e = players.getCurrentPlayer();
                ResultDispatcher signInListener = new ResultDispatcher(f, 8);
                e.addOnCompleteListener(new TaskResultAdapter(signInListener, error));
                return;
            }
            case 4: {
                ApiException e = (ApiException) response;
                /* status 26504 is passed on as an empty (null) result instead of a failure */
                if (e != null && e.getStatusCode() == 26504) {
                    f.accept(null);
                } else {
                    // Any other status, and a null exception, goes to the error consumer.
                    error.accept(e);
                }
                return;
            }
            default: {
                ApiException e1 = (ApiException) response;
                /* status 26504 is passed on as a null result instead of a failure */
                if (e1 != null && e1.getStatusCode() == 26504) {
                    f.accept(null);
                } else {
                    error.accept(e1);
                }
                return;
            }
        }
    }
}
