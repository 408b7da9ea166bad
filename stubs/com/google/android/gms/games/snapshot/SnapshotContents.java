// Stand-in for Play Games Services v2 com.google.android.gms.games.snapshot.SnapshotContents: the bytes
// of an open snapshot, held in memory until the snapshot is committed.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

public interface SnapshotContents {
    byte[] readFully() throws IOException;

    boolean writeBytes(byte[] content);
}
