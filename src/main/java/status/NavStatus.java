package status;

/**
 * Process-wide navigation status: the navigation version in use and whether the destination was
 * reached.
 */
public class NavStatus {
    public static int navVersion;
    /**
     * These statics live as long as the process; nothing here resets them.
     */
    public static boolean boArrivedDestination;
}
