package app.alchemy.ui;

import java.util.LinkedHashSet;

/**
 * Set of elements with timestamp.
 */
public final class TimestampedSet {

    /**
     * Creation time.
     */
    public final long createdAt;

    /**
     * Items in insertion order.
     */
    public final LinkedHashSet items;

    /**
     * Construct time stamped set.
     */
    public TimestampedSet() {
        // Wall-clock time, so it moves if the device clock is changed.
        this.createdAt = System.currentTimeMillis();
        // Initial capacity is 5, and iteration follows insertion order.
        this.items = new LinkedHashSet(5);
    }
}
