/*
 * Provides a single shared consumer that does nothing.
 */
package callbacks;

/**
 * Shared callbacks.
 */
public final class StreamHelper {
    private static final java.util.function.Consumer EMPTY = value -> { };

    /** A callback that does nothing, for callers that want no notice. */
    public static java.util.function.Consumer emptyCallback() {
        // Returns the same instance on every call.
        return EMPTY;
    }
}
