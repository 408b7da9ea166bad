// Stand-in for Play Games Services v2 com.google.android.gms.games.SnapshotsClient. Saved games are
// files on the device. A commit made from a snapshot opened before another commit is kept as a
// conflicting version, which open() reports (manual policy) or settles by the latest modification
// (any other policy), and resolveConflict() settles.
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;

public interface SnapshotsClient {
    int RESOLUTION_POLICY_MANUAL = -1;

    Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy);

    Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange);

    Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, Snapshot snapshot);

    final class DataOrConflict<T> {
        private final T data;
        private final SnapshotConflict conflict;

        public DataOrConflict(T data, SnapshotConflict conflict) {
            this.data = data;
            this.conflict = conflict;
        }

        public T getData() {
            if (conflict != null) {
                throw new IllegalStateException("getData called when there is a conflict.");
            }
            return data;
        }

        public boolean isConflict() {
            return conflict != null;
        }

        /** Null when there is no conflict. */
        public SnapshotConflict getConflict() {
            return conflict;
        }
    }

    /**
     * Unlike the Play Games class, this SnapshotConflict has no getResolutionSnapshotContents();
     * resolveConflict takes its contents from the snapshot passed in.
     */
    final class SnapshotConflict {
        private final String conflictId;
        private final Snapshot snapshot;
        private final Snapshot conflictingSnapshot;

        public SnapshotConflict(String conflictId, Snapshot snapshot, Snapshot conflictingSnapshot) {
            this.conflictId = conflictId;
            this.snapshot = snapshot;
            this.conflictingSnapshot = conflictingSnapshot;
        }

        public String getConflictId() {
            return conflictId;
        }

        public Snapshot getSnapshot() {
            return snapshot;
        }

        public Snapshot getConflictingSnapshot() {
            return conflictingSnapshot;
        }
    }
}
