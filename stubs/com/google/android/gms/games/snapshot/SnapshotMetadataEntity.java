// Stand-in for Play Games Services v2 com.google.android.gms.games.snapshot.SnapshotMetadataEntity.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataEntity implements SnapshotMetadata {
    private final String uniqueName;
    private final String description;
    private final long lastModifiedTimestamp;
    private final long playedTime;
    private final long progressValue;

    public SnapshotMetadataEntity(String uniqueName, String description, long lastModifiedTimestamp, long playedTime, long progressValue) {
        this.uniqueName = uniqueName;
        this.description = description;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
        this.playedTime = playedTime;
        this.progressValue = progressValue;
    }

    @Override
    public String getSnapshotId() {
        return uniqueName;
    }

    @Override
    public String getUniqueName() {
        return uniqueName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }

    @Override
    public long getPlayedTime() {
        return playedTime;
    }

    @Override
    public long getProgressValue() {
        return progressValue;
    }
}
