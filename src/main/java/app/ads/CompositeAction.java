/*
 * Runs three steps of a saved-game sync on the Play Games snapshots API, chosen by kind. The
 * object passed to accept is the client or snapshot the step needs, and first, second and third
 * carry the step's inputs, cast per kind. Opening routes its result to a ConflictResolver. Merging
 * fills the snapshot from a CounterCollector before signing in to commit it. Resolving sends the
 * chosen snapshot back and returns the result to the same resolver.
 */
package app.ads;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;

import java.util.function.Consumer;

/**
 * The steps of the "UserContext" snapshot sync. Kind 0 opens the snapshot, kind 2 merges the
 * counters into it and commits it, kind 3 resolves a conflict with the chosen snapshot.
 */
public final class CompositeAction implements Consumer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public CompositeAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                String name = (String) first;
                Consumer onData = (Consumer) second;
                Consumer onError = (Consumer) third;
                SnapshotsClient snapshots = (SnapshotsClient) obj;
                // Conflicts are resolved here (ConflictResolver), not by the service.
                snapshots.open(name, true, SnapshotsClient.RESOLUTION_POLICY_MANUAL)
                        .addOnCompleteListener(new TaskResultAdapter(new ConflictResolver(onData, onError), onError));
                return;
            }
            case 2: {
                CounterCollector collector = (CounterCollector) first;
                Consumer onCommitted = (Consumer) second;
                Consumer onError = (Consumer) third;
                Snapshot snapshot = (Snapshot) obj;
                // The merge runs before sign-in. An exception from it leaves this method, so
                // nothing is committed and onError is not called.
                collector.accept(snapshot);
                PlayGamesFacade.signIn(null, new ResultDispatcher(new EventDispatcher(snapshot, 4, onCommitted), 2), onError);
                return;
            }
            // Kind 3 and any kind other than 0 and 2 end here.
            default: {
                ConflictResolver resolver = (ConflictResolver) first;
                SnapshotsClient.SnapshotConflict conflict = (SnapshotsClient.SnapshotConflict) second;
                Snapshot chosen = (Snapshot) third;
                SnapshotsClient snapshots = (SnapshotsClient) obj;
                snapshots.resolveConflict(conflict.getConflictId(), chosen)
                        .addOnCompleteListener(new TaskResultAdapter(resolver, resolver.onError));
                return;
            }
        }
    }
}
