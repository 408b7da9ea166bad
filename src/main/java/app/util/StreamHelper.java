/*
 * Gathers stream factories that accept null, plus do-nothing callbacks, several of them under
 * alias names that behave alike.
 */
package app.util;

import java.util.Arrays;
import java.util.Collection;
import java.util.stream.Stream;

/**
 * Streams over collections and arrays that may be null (an absent collection is an empty
 * stream), and callbacks that do nothing.
 */
public final class StreamHelper {
    private StreamHelper() {
    }

    /**
     * Null gives Stream.empty(), so callers can chain without a null check. A bare null argument
     * must be cast to choose between the two overloads.
     */
    public static Stream stream(Collection collection) {
        return collection == null ? Stream.empty() : collection.stream();
    }

    public static Stream stream(Object[] array) {
        return array == null ? Stream.empty() : Arrays.stream(array);
    }

    /**
     * Same as stream(Collection) under another name; ofArray matches stream(Object[]) in the same
     * way.
     */
    public static Stream ofCollection(Collection collection) {
        return stream(collection);
    }

    public static Stream ofArray(Object[] array) {
        return stream(array);
    }

    public static java.util.function.Consumer noOp() {
        return value -> { };
    }

    public static java.util.function.Consumer defaultConsumer() {
        return noOp();
    }

    /**
     * defaultRunnable, noop and empty all return a Runnable whose run does nothing.
     */
    public static Runnable defaultRunnable() {
        return empty();
    }

    public static Runnable noop() {
        return empty();
    }

    public static Runnable empty() {
        return () -> { };
    }
}
