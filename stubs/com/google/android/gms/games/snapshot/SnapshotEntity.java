// Stand-in for Play Games Services v2 com.google.android.gms.games.snapshot.SnapshotEntity: an open
// snapshot, its metadata and its contents. version is the device's version it was opened at.
package com.google.android.gms.games.snapshot;

public final class SnapshotEntity implements Snapshot {
    private final SnapshotMetadataEntity metadata;
    private final Contents contents;
    public final int version;

    public SnapshotEntity(SnapshotMetadataEntity metadata, byte[] data, int version) {
        this.metadata = metadata;
        this.contents = new Contents(data);
        this.version = version;
    }

    @Override
    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    @Override
    public SnapshotContents getSnapshotContents() {
        return contents;
    }

    @Override
    public Snapshot freeze() {
        return this;
    }

    @Override
    public boolean isDataValid() {
        return true;
    }

    static final class Contents implements SnapshotContents {
        private byte[] data;

        Contents(byte[] data) {
            this.data = data == null ? new byte[0] : data;
        }

        @Override
        public byte[] readFully() {
            return data.clone();
        }

        @Override
        public boolean writeBytes(byte[] content) {
            // Replaces the whole array in memory and always returns true; the public class writes
            // to the snapshot's file and returns false when the write fails.
            data = content.clone();
            return true;
        }
    }
}
