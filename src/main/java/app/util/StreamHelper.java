package app.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Stream;

/**
 * Streams over collections and arrays that may be null (an absent collection is an empty
 * stream), and a runnable that does nothing.
 */
public final class StreamHelper {
    private StreamHelper() {
    }

    public static Stream stream(Collection collection) {
        return collection == null ? Stream.empty() : collection.stream();
    }

    public static Stream stream(Object[] array) {
        return array == null ? Stream.empty() : Arrays.stream(array);
    }

    public static Runnable empty() {
        return () -> { };
    }
}
