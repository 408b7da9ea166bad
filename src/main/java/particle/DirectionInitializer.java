/*
 * Sets a particle's velocity from a random speed and a random whole-degree direction. The x and y
 * parts are the cosine and sine of that angle times the speed.
 */
package particle;

import com.google.android.gms.internal.measurement.k2_2;

import effects.Particle;

import java.util.Random;

public final class DirectionInitializer implements ParticleInitializer {
    public final float speedMin,speedMax;
    public int minAngle,maxAngle;
    public DirectionInitializer(float speedMin,float speedMax){
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        minAngle = 0;
        maxAngle = 360;
        while (minAngle<0) minAngle+= 360;
        while (maxAngle<0) maxAngle+= 360;
        if (minAngle>maxAngle) {
            int t = minAngle;
            minAngle = maxAngle;
            maxAngle = t;
        }
    }
    @Override
    public void initialize(Particle par, Random random) {
        float speed = k2_2.i(speedMax,speedMin,random.nextFloat(),speedMin);
        // With the default 0 to 360 range this picks a whole degree from 0 to 359. Equal bounds
        // skip the random call, since nextInt needs a positive bound.
        int radianAngle = minAngle+(maxAngle==minAngle? 0 :random.nextInt(maxAngle-minAngle));
        float angle = (float) (radianAngle * Math.PI / 180.0);
        par.velocityX = (float) (Math.cos(angle) * speed);
        par.velocityY = (float) (Math.sin(angle) * speed);
    }
}
