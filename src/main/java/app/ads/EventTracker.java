/*
 * Hands out one TrackedEvent per event id, kept in a concurrent map alongside the "events"
 * preferences store.
 */
package app.ads;

import java.util.concurrent.ConcurrentHashMap;

import compat.QueuedTask;
import prefs.PrefsRegistry;
import prefs.PrefsStore;
import tasks.SingleFlightLoader;

public final class EventTracker {
    public final PrefsStore eventsStore;
    public final ConcurrentHashMap achievementMap;
    public final SingleFlightLoader executor;

    public EventTracker() {
        eventsStore = PrefsRegistry.getInstance("events");
        achievementMap = new ConcurrentHashMap<>();
        executor = new SingleFlightLoader(4);
    }

    public TrackedEvent getOrCreateEvent(String eventId) {
        // Queues a task on the loader on every call, before the lookup, even when the event
        // already exists.
        executor.g(new QueuedTask(this, 22, null), null);

        // ConcurrentHashMap.computeIfAbsent runs the mapper at most once per id, so concurrent
        // callers receive the same instance.
        return (TrackedEvent) achievementMap.computeIfAbsent(eventId, new EventKeyMapper(this, 0));
    }
}
