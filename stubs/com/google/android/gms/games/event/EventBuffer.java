// Stand-in for Play Games Services v2 com.google.android.gms.games.event.EventBuffer: here a plain list
// of the event counts kept on the device.
package com.google.android.gms.games.event;

import com.google.android.gms.common.data.AbstractDataBuffer;

import java.util.List;

public final class EventBuffer extends AbstractDataBuffer<Event> {
    private final List<Event> events;

    public EventBuffer(List<Event> events) {
        // Passes no DataHolder, unlike the public class; count and items come from the given list.
        super(null);
        this.events = events;
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Event get(int position) {
        return events.get(position);
    }
}
