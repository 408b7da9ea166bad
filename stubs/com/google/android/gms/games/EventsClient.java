// Stand-in for Play Games Services v2 com.google.android.gms.games.EventsClient. Event counts are kept
// on the device, and load() answers from them.
package com.google.android.gms.games;

import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.tasks.Task;

public interface EventsClient {
    void increment(String eventId, int incrementAmount);

    Task<AnnotatedData<EventBuffer>> load(boolean forceReload);
}
