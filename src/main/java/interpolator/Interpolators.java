/*
 * One shared instance, made at class load, hands out a single DecelerateInterpolator, so every
 * caller gets the same curve object.
 */
package interpolator;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * The shared animation curves.
 */
public class Interpolators {
    private static final Interpolators INSTANCE = new Interpolators();

    private final Interpolator decelerate = new DecelerateInterpolator();

    public static Interpolators getInstance() {
        return INSTANCE;
    }

    public Interpolator getDecelerate() {
        return decelerate;
    }
}
