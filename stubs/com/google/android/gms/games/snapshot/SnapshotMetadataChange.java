// Stand-in for Play Games Services v2 com.google.android.gms.games.snapshot.SnapshotMetadataChange: the
// app commits its snapshots without metadata changes.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    public static final SnapshotMetadataChange EMPTY_CHANGE = new SnapshotMetadataChange();

    private SnapshotMetadataChange() {
    }
}
