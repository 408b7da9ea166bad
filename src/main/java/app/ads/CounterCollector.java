/*
 * Reads the snapshot's JSON counters into the shared ValueHolder map and adds each local counter
 * from UserContext.localCounters to its remote value. It then writes the whole map back into the
 * snapshot contents.
 */
package app.ads;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

import data.ValueHolder;

/**
 * Merges the counters saved in the snapshot with the local increments not yet synced, and writes
 * the sums back into the snapshot (as a JSON object of key to int).
 */
public final class CounterCollector implements Consumer<Snapshot> {
    public final ValueHolder values;

    public CounterCollector(ValueHolder values) {
        this.values = values;
    }

    @Override
    public final void accept(Snapshot snapshot) {
        SnapshotContents contents = snapshot.getSnapshotContents();
        try {
            byte[] bytes = contents.readFully();
            // Empty or missing contents count as an empty object, so a new snapshot starts with no
            // remote counters.
            JSONObject saved = new JSONObject(bytes == null || bytes.length == 0
                    ? "{}" : new String(bytes, StandardCharsets.UTF_8));
            for (Iterator<String> keys = saved.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Saved values overwrite entries of the same key already in the map.
                values.value.put(key, saved.getInt(key));
            }
            for (Map.Entry<String, ?> local : UserContext.localCounters.prefs.getAll().entrySet()) {
                Integer remote = values.value.get(local.getKey());
                // Example: snapshot {"a":5} with local a=2 and b=1 leaves the map as a=7, b=1. A
                // missing remote value counts as 0.
                values.value.put(local.getKey(), (remote == null ? 0 : remote) + ((Number) local.getValue()).intValue());
            }
            // The map is written whole, so keys held in it before this call also go into the
            // snapshot.
            contents.writeBytes(new JSONObject((Map) values.value).toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // A read, write or parse failure reaches the caller as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
