/*
 * Holds the Play Games client handles and one shared static instance. Loading the class creates a
 * log tag and a leaderboard rank colour table, then initializes PlayGamesSdk with the application.
 * signIn calls onSuccess at once when the instance already exists. Otherwise it needs an activity
 * to check authentication, and the result goes through TaskResultAdapter and AuthResultConsumer.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import it.garromex.game.alchemy.R;

import java.util.function.Consumer;

import app.GameApplication;
import app.main.MainActivity;
import logging.LogTag;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.tasks.Task;

public final class PlayGamesFacade {

    /**
     * Index 0 is transparent; indexes 1 to 3 are the first, second and third place leaderboard
     * colours.
     */
    public static final int[] colors;
    public static final LogTag playGamesClient;
    public static PlayGamesFacade instance;
    public final MainActivity client;
    public LeaderboardsClient leaderboardsApi;
    public AchievementsClient achievementsApi;
    public EventsClient eventsApi;
    public SnapshotsClient servicesApi;
    public PlayersClient playersClient;


    public PlayGamesFacade(MainActivity activity) {
        client = activity;
    }

    static {
        playGamesClient = new LogTag("PLAY_GAMES", 6);
        colors = new int[] {
                android.R.color.transparent, R.color.leaderboard_first, R.color.leaderboard_second, R.color.leaderboard_third};
        // Runs on first use of the class, so GameApplication.instance must already be set.
        PlayGamesSdk.initialize(GameApplication.instance);
    }

    public static void signIn(MainActivity mainActivity, Consumer onSuccess, Consumer onFailure) {
        if (instance == null) {
            // Without an existing instance or an activity, failure is reported synchronously with
            // status 4.
            if (mainActivity == null) {
                onFailure.accept(
                        new ApiException(new Status(4, "Activity needed for PlayGamesFacade")));
                return;
            }
            // The silent check: it finds a player only once one has signed in explicitly.
            Task tcs = PlayGames.getGamesSignInClient(mainActivity).isAuthenticated();
            AuthResultConsumer listener = new AuthResultConsumer(
                    onSuccess,
                    mainActivity,
                    onFailure,
                    0);
            tcs.addOnCompleteListener(
                    new TaskResultAdapter(
                            listener,
                            onFailure));
            return;
        }
        // An existing instance is handed to onSuccess synchronously on the caller's thread.
        onSuccess.accept(instance);
    }
}
