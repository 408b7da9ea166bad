// Stand-in for Play Games Services v2 com.google.android.gms.games.event.Event.
package com.google.android.gms.games.event;

public interface Event {
    String getEventId();

    long getValue();

    // What the Play Console defines for an event; offline only the count is known.
    default String getName() {
        return null;
    }

    default String getDescription() {
        return null;
    }

    default String getIconImageUrl() {
        return null;
    }
}
