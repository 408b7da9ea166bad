/*
 * Turns a java.util.Random supplied by a subclass into a RandomSource by forwarding each call to
 * it.
 */
package random;

import java.util.Random;

public abstract class BaseRandomSource extends RandomSource {
    public abstract Random getRandom();

    @Override
    public final int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public final int nextBoundedInt() {
        // Results lie from 0 inclusive up to 2147418112 exclusive.
        return getRandom().nextInt(2147418112);
    }
}
