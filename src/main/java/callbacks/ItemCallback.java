/*
 * Holds a kind and a target object, both set at construction, with no behavior of its own.
 */
package callbacks;

/**
 * Case 21: hands the promotions list the fragment that shows it.
 */
public final class ItemCallback {
    public final int kind;
    public final Object target;

    public ItemCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
