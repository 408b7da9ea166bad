// Stand-in for Play Games Services v2 com.google.android.gms.games.snapshot.SnapshotMetadataEntity.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataEntity implements SnapshotMetadata {
    private final String uniqueName;
    private final long lastModifiedTimestamp;

    public SnapshotMetadataEntity(String uniqueName, long lastModifiedTimestamp) {
        this.uniqueName = uniqueName;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    @Override
    public String getUniqueName() {
        return uniqueName;
    }

    @Override
    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }
}
