/*
 * Handles results from opening a Play Games snapshot. Data without a conflict goes straight to
 * onData. A conflict is settled by keeping whichever of the two snapshots was modified later, and
 * the work then goes through a CompositeAction after sign-in. The attempts counter lives on the
 * resolver and is shared by every retry it handles. Once that count reaches ten, the error
 * consumer gets an ApiException with status 13 instead.
 */
package app.ads;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;

import java.util.function.Consumer;

public final class ConflictResolver implements Consumer {
    public final Consumer onData;
    public final Consumer onError;
    public int attempts;

    public ConflictResolver(Consumer onData, Consumer onError) {
        this.onData = onData;
        this.onError = onError;
    }

    @Override
    public final void accept(Object obj) {
        SnapshotsClient.DataOrConflict result = (SnapshotsClient.DataOrConflict) obj;
        SnapshotsClient.SnapshotConflict conflict = result.isConflict() ? result.getConflict() : null;
        if (conflict != null) {
            // The check uses the count from before this attempt, so conflicts with counts 0
            // through 9 are resolved and the eleventh conflict goes to the error consumer.
            int i = this.attempts;
            this.attempts = i + 1;
            final Consumer consumer = this.onError;
            if (i < 10) {
                {
                    if (conflict == null) {
                        throw new IllegalStateException("getConflict called when there is no conflict.");
                    }
                    { // Keep the snapshot with the greater timestamp
                        Snapshot snapshot = conflict.getSnapshot();
                        final Snapshot conflictingSnapshot = conflict.getConflictingSnapshot();
                        Snapshot entity = snapshot;
                        // Only a strictly newer conflicting snapshot wins, and a tie keeps the
                        // first one; for example, timestamps 100 and 200 pick the conflicting
                        // snapshot.
                        Snapshot snapshot2 = entity.getMetadata().getLastModifiedTimestamp() < conflictingSnapshot.getMetadata().getLastModifiedTimestamp() ? conflictingSnapshot : snapshot;
                        final CompositeAction action = new CompositeAction(this, conflict, snapshot2, 3);
                        PlayGamesFacade.signIn(null, new ResultDispatcher(action, 2), consumer);
                    }
                }
            } else {
                consumer.accept(new ApiException(new Status(13, "Could not resolve snapshot conflicts")));
            }
        } else {
            if (conflict != null) {
                throw new IllegalStateException("getData called when there is a conflict.");
            }
            Snapshot data = (Snapshot) result.getData();
            this.onData.accept(data);
        }
    }
}
