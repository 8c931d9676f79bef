package passpoint;

/**
 * Process-wide settings of pass-point navigation.
 */
public class PassPointConfig {
    /** How pass points are navigated; set for every engine at once. */
    public static volatile int passNavMode;
}
