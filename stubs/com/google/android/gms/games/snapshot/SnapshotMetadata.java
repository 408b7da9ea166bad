// Stand-in for Play Games Services v2 com.google.android.gms.games.snapshot.SnapshotMetadata.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
    long PLAYED_TIME_UNKNOWN = -1;
    long PROGRESS_VALUE_UNKNOWN = -1;

    String getSnapshotId();

    String getUniqueName();

    String getDescription();

    long getLastModifiedTimestamp();

    long getPlayedTime();

    long getProgressValue();
}
