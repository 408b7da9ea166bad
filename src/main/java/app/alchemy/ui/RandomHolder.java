package app.alchemy.ui;

import java.util.Random;

/**
 * Holds shared defaults.
 */
public abstract class RandomHolder {

    /**
     * Pick default element.
     */
    public static final int defaultIndex;

    static {
        // Fixed at 0, independent of the generator touched below.
        defaultIndex = 0;
        // Touches the shared generator so that it is initialised
        Random random = RandomSource.random;
    }
}
