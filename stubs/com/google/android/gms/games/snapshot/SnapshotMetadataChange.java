// Stand-in for Play Games Services v2 com.google.android.gms.games.snapshot.SnapshotMetadataChange.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataChange {
    public static final SnapshotMetadataChange EMPTY_CHANGE = new SnapshotMetadataChange(null, null, null);

    private final String description;
    private final Long playedTimeMillis;
    private final Long progressValue;

    SnapshotMetadataChange(String description, Long playedTimeMillis, Long progressValue) {
        this.description = description;
        this.playedTimeMillis = playedTimeMillis;
        this.progressValue = progressValue;
    }

    public String getDescription() {
        return description;
    }

    public Long getPlayedTimeMillis() {
        return playedTimeMillis;
    }

    public Long getProgressValue() {
        return progressValue;
    }

    public static final class Builder {
        private String description;
        private Long playedTimeMillis;
        private Long progressValue;

        public Builder fromMetadata(SnapshotMetadata metadata) {
            description = metadata.getDescription();
            playedTimeMillis = metadata.getPlayedTime();
            progressValue = metadata.getProgressValue();
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setPlayedTimeMillis(long playedTimeMillis) {
            this.playedTimeMillis = playedTimeMillis;
            return this;
        }

        public Builder setProgressValue(long progressValue) {
            this.progressValue = progressValue;
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChange(description, playedTimeMillis, progressValue);
        }
    }
}
