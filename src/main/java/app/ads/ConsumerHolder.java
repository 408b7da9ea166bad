/*
 * Holds one consumer callback in a final field set at construction.
 */
package app.ads;

import java.util.function.Consumer;

public final class ConsumerHolder {
    public final Consumer callback;

    public ConsumerHolder(Consumer a) {
        callback = a;
    }
}
