/*
 * Holds double constants for Euler's number and pi in a subclass of MathBase.
 */
package math;

import kotlin.Metadata;

@Metadata(d1 = {"gk0/fifteenptduecpz", "gk0/fifteenfqjmdo"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class MathConstants extends MathBase {

    public static final double E = 2.718281828459045d;
    public static final double PI = 3.141592653589793d;
}
