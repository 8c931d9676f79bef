package navi.utils;

/**
 * Number comparisons with a tolerance.
 */
public class NumberUtils {
    public static final double EPSILON = 1e-7;

    public static boolean isEqual(double a, double b) {
        // Absolute tolerance: 1.00000005 equals 1.0, but 1.0000002 does not.
        return Math.abs(a - b) < EPSILON;
    }
}
