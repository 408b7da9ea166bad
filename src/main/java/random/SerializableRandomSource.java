/*
 * Keeps no state and forwards each call to RandomSource.defaultSource, so its results come from
 * whatever that default source returns.
 */
package random;

import java.io.Serializable;

public final class SerializableRandomSource extends RandomSource implements Serializable {
    @Override
    public final int nextInt2() {
        return RandomSource.defaultSource.nextInt2();
    }

    @Override
    public final int nextBoundedInt() {
        return RandomSource.defaultSource.nextBoundedInt();
    }
}
