/*
 * Supplies the Random that BaseRandomSource forwards to, reading it from randomHolder on every
 * call.
 */
package random;

import g6.h_2;

import java.util.Random;

public final class PooledRandomSource extends BaseRandomSource {
    public final h_2 randomHolder = new h_2(8);

    @Override
    public final Random getRandom() {
        Random random = (Random)randomHolder.get();
        ta.a_2.i(random, "implStorage.get()");
        return random;
    }
}
