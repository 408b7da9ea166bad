/*
 * Draws a random value from a range into either a particle's scale (mode 0) or its rotation speed
 * (any other mode).
 */
package particle;

import com.google.android.gms.internal.measurement.k2_2;

import effects.Particle;

import java.util.Random;

public final class RangeInitializer implements ParticleInitializer {
    public final float min, max;
    public final int mode;
    public RangeInitializer(float min, float max, int mode) {
        this.mode=mode;
        // Mode 1 swaps the bounds, so its rotation call gets the constructor's arguments in the
        // same order the scale call does: max, min, then min.
        switch(mode) {
            case 1:
                this.max = min;
                this.min = max;
                break;
            default:
                this.min = min;
                this.max = max;
                break;
        }
    }

    @Override
    public void initialize(Particle par, Random random) {
        switch(mode){
            case 0:
                par.scale = k2_2.i(max,min,random.nextFloat(),min);
                break;
            default:
                par.rotationSpeed = k2_2.i(min,max,random.nextFloat(),max);
        }
    }
}
