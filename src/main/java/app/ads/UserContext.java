/*
 * Keeps per-user counters as the sum of a synced store and a local store of pending increments.
 * incrementCounter adds to the local store and asks for a refresh. refreshUserContext runs at most
 * once a minute, through a sign-in chain whose EventDispatcher of kind 2 writes the synced store
 * and clears the local one. lastFetch is stamped before the fetch, and LastSyncHandler restores
 * the old value on failure.
 */
package app.ads;

import app.main.MainActivity;
import app.util.StreamHelper;
import data.ValueHolder;
import prefs.PrefsRegistry;
import prefs.PrefsStore;

public abstract class UserContext {
    public static final PrefsStore counters = PrefsRegistry.getInstance("userContext");
    public static long lastFetch = 0;
    public static final PrefsStore localCounters = PrefsRegistry.getInstance("userContextLocal");
    static {
        // Loading the class starts a refresh right away, with no activity and the default runnable
        // as callback.
        refreshUserContext(null, StreamHelper.defaultRunnable());
    }

    public static int getCounter(String key) {
        int value = counters.getInt(key, 0);

        return value + localCounters.getInt(key, 0);
    }

    public static void incrementCounter(int delta, String key) {
        PlayGamesFacade.playGamesClient.log("UserContext: Increment value");

        localCounters.addInt(delta, key);
        refreshUserContext(null, StreamHelper.defaultRunnable());
    }

    public static void refreshUserContext(MainActivity activity, Runnable callback) {
        final long last = lastFetch;
        long diff = System.currentTimeMillis() - last;
        // The one-minute gate: with lastFetch at 0 the first call passes, while a call 30000 ms
        // after a fetch does nothing, and its callback never runs.
        if (diff > 60000) {
            lastFetch = System.currentTimeMillis();
            {
                final ValueHolder values = new ValueHolder(3);
                {
                    final CounterCollector requestHandler = new CounterCollector(values);
                    final EventDispatcher resultHandler = new EventDispatcher(values, 2, callback);
                    final LeaderboardCallback consumer = new LeaderboardCallback(last, callback, 1);
                    {
                        final CompositeAction createQueryTask = new CompositeAction(requestHandler, resultHandler, consumer, 2);
                        final LastSyncHandler consumer2 = new LastSyncHandler(last);
                        {
                            final CompositeAction requestTask = new CompositeAction("UserContext", createQueryTask, consumer2, 0);
                            PlayGamesFacade.signIn(activity, new ResultDispatcher(requestTask, 2), consumer2);
                        }
                    }
                }
            }
        }
    }
}
