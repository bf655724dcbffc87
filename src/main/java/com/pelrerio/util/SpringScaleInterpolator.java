/*
 * Maps animation progress to a damped sine wave that overshoots and settles at 1; factor sets the
 * period.
 */
package com.pelrerio.util;

import android.view.animation.Interpolator;

public class SpringScaleInterpolator implements Interpolator {
    private float factor;

    public SpringScaleInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // Input 0 gives sin(−π/2) + 1 = 0; by input 1 only 2^−10 of the swing is left.
        return (float) (Math.pow(2, -10 * input) * Math.sin((input - factor / 4f) * (2 * Math.PI) / factor) + 1);
    }
}
