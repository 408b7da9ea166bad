package app.ads;


import java.util.function.Function;

public final class EventKeyMapper implements Function {

    public final EventTracker tracker;
    public final int event;

    public EventKeyMapper(EventTracker eventTracker, int event) {
        this.event = event;
        tracker = eventTracker;
    }

    /**
     * Used as a computeIfAbsent mapping function. The key must be a String event id, otherwise
     * ClassCastException is thrown. It builds a fresh TrackedEvent over the tracker's events
     * store.
     */
    @Override
    public final Object apply(final Object target) {
        final int event = this.event;
        final EventTracker ref = tracker;
        final String eventId = (String)target;
        return new TrackedEvent(ref.eventsStore, eventId);
    }

    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
