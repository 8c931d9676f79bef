/*
 * Exposes a fixed version string constant and a getter returning it.
 */
package vg;

public final class VersionInfo {

    public static final String VERSION = "2010000001";

    public static String getVersion() {
        return VERSION;
    }
}
