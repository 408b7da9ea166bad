/*
 * Holds two callbacks and a kind, all set once at construction. Nothing here calls them.
 */
package callbacks;

/**
 * Kind 27: a pair of callbacks, y for the result and z for the error.
 */
public final class CallbackPair {
    public final Object y;
    public final int kind;
    public final Object z;

    public CallbackPair(Object y, int kind, Object z) {
        this.y = y;
        this.kind = kind;
        this.z = z;
    }
}
