package navi;

/**
 * Navigation settings the location engine reads: whether fused location runs in all scenes (not
 * only while navigating) and how long, in ms, its start is delayed.
 */
public class NaviConfig {
    /**
     * Volatile so a change made on one thread is seen by the location engine's thread.
     */
    public static volatile boolean allSceneEnabled = false;
    /**
     * 0 means no delay; this class has no setter for it.
     */
    public static volatile int allSceneDelayTime = 0;

    public static boolean isAllSceneEnabled() {
        return allSceneEnabled;
    }

    public static void setAllSceneEnabled(boolean enabled) {
        allSceneEnabled = enabled;
    }

    public static int getAllSceneDelayTime() {
        return allSceneDelayTime;
    }
}
