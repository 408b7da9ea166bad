// Stand-in for Play Games Services v2 com.google.android.gms.games.snapshot.Snapshot.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.Freezable;

public interface Snapshot extends Freezable<Snapshot> {
    SnapshotMetadata getMetadata();

    SnapshotContents getSnapshotContents();
}
