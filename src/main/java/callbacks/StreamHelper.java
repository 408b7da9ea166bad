package callbacks;

/**
 * Shared callbacks.
 */
public final class StreamHelper {
    private static final Runnable EMPTY = () -> { };

    /** A callback that does nothing, for callers that want no notice. */
    public static Runnable emptyCallback() {
        return EMPTY;
    }
}
