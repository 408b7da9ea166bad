/*
 * Holds one parsed result in public final fields that only the constructor sets: a time in
 * milliseconds, a non-null header and payload, two doubles and a count; final fixes the payload
 * reference, not the builder's contents.
 */
package app.parser;

import androidx.annotation.NonNull;

import records.RecordHeader;

import flags.FlagsBuilder;

public final class ParsedRecord {

    public final long timeMillis;

    @NonNull
    public final RecordHeader header;

    @NonNull
    public final FlagsBuilder payload;

    public final double ratio;

    public final double offset;

    public final int count;

    public ParsedRecord(long timeMillis, @NonNull RecordHeader header, @NonNull FlagsBuilder payload, double ratio, double offset, int count) {
        this.timeMillis = timeMillis;
        this.header = header;
        this.payload = payload;
        this.ratio = ratio;
        this.offset = offset;
        this.count = count;
    }
}
