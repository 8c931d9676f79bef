package tracking;

/**
 * The trip-tracking session: running while the driver is signed in, stopped on logout.
 */
public final class TrackingService {

    private static volatile boolean running;

    public static void start() {
        running = true;
    }

    public static void stop() {
        running = false;
    }

    public static boolean isRunning() {
        return running;
    }
}
