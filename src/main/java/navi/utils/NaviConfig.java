package navi.utils;

/**
 * Location settings of the map utilities: how long a fix stays valid and whether the fresh-fix
 * path is used.
 */
public class NaviConfig {
    /**
     * Defaults: a fix counts as valid for 10 seconds, and the fresh-fix path is on.
     */
    public static int locationValidSeconds = 10;
    public static boolean newLocationEnabled = true;

    public static int getLocationValidSeconds() {
        return locationValidSeconds;
    }

    public static boolean isNewLocationEnabled() {
        return newLocationEnabled;
    }
}
