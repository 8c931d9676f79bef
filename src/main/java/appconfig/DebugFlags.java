package appconfig;

/**
 * Build flags shared by the app's modules; this is a release build.
 */
public class DebugFlags {
    /**
     * This is a compile-time constant, so the compiler drops any code guarded by it while it is
     * false.
     */
    public static final boolean DEBUG = false;
}
