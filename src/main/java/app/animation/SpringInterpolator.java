package app.animation;

import android.view.animation.Interpolator;

/**
 * Overshoots and settles like a spring: a cosine of the given frequency whose swing dies away
 * with the given amplitude as time constant.
 */
public class SpringInterpolator implements Interpolator {
    public final double amplitude;
    public final double frequency;

    public SpringInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
