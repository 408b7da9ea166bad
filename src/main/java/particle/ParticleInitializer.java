/*
 * Sets up a new particle's properties from the given random source.
 */
package particle;

import effects.Particle;

import java.util.Random;

public interface ParticleInitializer {
    void initialize(Particle paramParticle, Random random);
}
