package app.alchemy.ui;

import java.util.Random;

/**
 * Defines random generator service.
 */
public interface RandomSource {

    /**
     * Random generator instance.
     */
    Random random = new Random();
}
