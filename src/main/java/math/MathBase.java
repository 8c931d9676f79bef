package math;

/**
 * Base of the math constant holders.
 */
public class MathBase {
}
