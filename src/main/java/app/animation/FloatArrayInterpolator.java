/*
 * An interpolator driven by a table of samples spread evenly over 0 to 1; it blends neighbouring
 * samples linearly, and inputs at or past the ends return 0 or 1.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class FloatArrayInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public FloatArrayInterpolator(float[] arr) {
        final int len = arr.length;
        values = arr;
        step = 1f / (len - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (input >= 1) {
            return 1f;
        }
        if (input <= 0) {
            return 0;
        }
        // With 5 values, step is 0.25. Input 0.6 gives i = 2, and the result blends values[2]
        // toward values[3] by 0.4.
        final int i = Math.min((int) ((values.length - 1) * input), values.length - 2);
        return values[i] + ((input - step * i) / step) * (values[i + 1] - values[i]);
    }

}
