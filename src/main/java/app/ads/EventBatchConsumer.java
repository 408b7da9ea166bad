/*
 * Handles the result of loading Play Games events, chosen by kind. Kind 0 walks an EventBuffer,
 * gets or creates a TrackedEvent per event id, queues a SyncTask on it and reconciles the stored
 * step count with the event's value. It then closes the buffer and passes all tracked events to
 * the executor. Any other kind treats the argument as an ApiException, clears executor.c under a
 * lock and logs the error.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.games.event.Event;
import com.google.android.gms.games.event.EventBuffer;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import app.leaderboard.DispatchConsumer;
import prefs.PrefsStore;
import sync.SyncTask;
import tasks.SingleFlightLoader;

public final class EventBatchConsumer implements Consumer {

    public final EventTracker tracker;
    public final int kind;
    public EventBatchConsumer(EventTracker eventTracker, int kind) {
        this.kind = kind;
        tracker = eventTracker;
    }

    public final Consumer andThen(final Consumer c) {
        final int event = this.kind;
        return Consumer.super.andThen(c);
    }

    @Override
    public final void accept(final Object target) {
        final int event = this.kind;
        final EventTracker ref = tracker;
        switch (event) {
            case 0: {
                final EventBuffer b1 = (EventBuffer)target;
                ref.getClass();
                for (int i = 0; i < b1.getCount(); ++i) {
                    final Event row = b1.get(i);
                    final ConcurrentHashMap a = ref.achievementMap;
                    final String param = row.getEventId();
                    // The first sight of an id creates a TrackedEvent over the events store; later
                    // batches reuse the same object.
                    final TrackedEvent newA = (TrackedEvent)a.computeIfAbsent(param, new EventKeyMapper(ref, 1));
                    newA.getClass();
                    SyncTask newRunnable = new SyncTask(newA, row, i, 2);
                    newA.prefs.add(newRunnable);
                    final ValueField steps = newA.stepsField;
                    final PrefsStore prefs = steps.prefs;
                    final String name = steps.name;
                    // The stored count defaults to 0 when nothing has been saved yet.
                    final long remoteWins = prefs.getLong(name, 0L);
                    final long userWins;
                    final long longVal = userWins = row.getValue();
                    // When the stored count is ahead, only the difference is sent. For example,
                    // stored 7 against event value 4 submits 3. Stored 4 against 7 saves 7, and
                    // equal values do nothing.
                    if (remoteWins > longVal) {
                        String steamId = steps.steamId;
                        // The difference is narrowed to int, so gaps beyond the int range wrap.
                        int wins = (int)(remoteWins - userWins);
                        ProgressCallback increment = new ProgressCallback(steamId, wins, 1);
                        DispatchConsumer onFailure = new DispatchConsumer(12);
                        // With no facade instance yet, a null activity makes signIn fail at once
                        // with the status-4 ApiException.
                        PlayGamesFacade.signIn(null, new ResultDispatcher(increment, 6), onFailure);
                    } else if (remoteWins != longVal){
                        prefs.putLong(name, longVal);
                    }
                }
                // The buffer is closed only after every row is read; the map values are gathered
                // afterwards.
                b1.close();
                ObservableItems observableItems = new ObservableItems(ref.achievementMap.values());
                ref.executor.b(observableItems);
                return;
            }
            default: {
                ApiException error = (ApiException)target;
                SingleFlightLoader executor = ref.executor;
                // Clears c while holding the executor's own monitor.
                synchronized (executor) {
                    executor.c = null;
                }
                Telemetry.logApiError(error);
                return;
            }
        }
    }
}
