package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import it.garromex.game.alchemy.R;

import java.util.function.Consumer;

import app.GameApplication;
import app.main.MainActivity;
import app.games.connect.ClientHolder;
import games.ConnectManager;
import app.games.connect.ConnectManagerHolder;
import games.ConnectManagerImpl;
import app.games.connect.GamesSdkInitializer;
import app.games.connect.ListenerHolder;
import app.games.connect.ProviderHolder;
import app.games.connect.ResultSource;
import jobs.TaskCallable;
import logging.LogTag;
import platform.ClientSetup;
import tasks.GameClient;
import tasks.GameTaskSource;

public final class PlayGamesFacade {

    public static final int[] colors;
    public static final LogTag playGamesClient;
    public static PlayGamesFacade instance;
    public final MainActivity client;
    public ClientHolder clientHolder;
    public ProviderHolder providerHolder;
    public ListenerHolder listenerHolder;
    public ResultSource resultSource;
    public TaskCallable taskCallable;


    public PlayGamesFacade(MainActivity activity) {
        client = activity;
    }

    static {
        // Loading this class also initializes the games SDK, using GameApplication.instance as it
        // stands at that moment.
        playGamesClient = new LogTag("PLAY_GAMES", 6);
        // Index 0 is transparent. Indices 1 to 3 hold the first, second and third leaderboard
        // colors.
        colors = new int[] {
                android.R.color.transparent, R.color.leaderboard_first, R.color.leaderboard_second, R.color.leaderboard_third};
        GamesSdkInitializer.initialize(GameApplication.instance);
    }

    public static void signIn(MainActivity mainActivity, Consumer onSuccess, Consumer onFailure) {
        // Once instance is set, onSuccess runs synchronously with it. This method never assigns
        // instance.
        if (instance == null) {
            if (mainActivity == null) {
                // With no existing instance, an activity is required. A null one fails with status
                // 4 before any SDK work.
                onFailure.accept(
                        new ApiException(new Status(4, "Activity needed for PlayGamesFacade", null, null)));
                return;
            }
            GamesSdkInitializer.checkInitialized();
            ConnectManager connectManager =
                    ConnectManagerHolder.getManager(GamesSdkInitializer.getApplication());
            ClientSetup.configure(GamesSdkInitializer.getApplication());
            ConnectManagerImpl authManager = (ConnectManagerImpl)connectManager;
            GameTaskSource tcs = ConnectManagerImpl.create(
                    authManager.config,
                    (GameClient)(authManager.clientSupplier.get()));
            AuthResultConsumer listener = new AuthResultConsumer(
                    onSuccess,
                    mainActivity,
                    onFailure,
                    0);
            // Results arrive later through the task's listener, so signIn returns before either
            // callback runs.
            tcs.addListener(
                    new TaskResultAdapter(
                            listener,
                            onFailure));
            return;
        }
        onSuccess.accept(instance);
    }
}
