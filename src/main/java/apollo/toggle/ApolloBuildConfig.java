/*
 * Holds fixed build constants for this module: a release build of the online flavor with debugging
 * off, version code 1.
 */
package apollo.toggle;

public final class ApolloBuildConfig {
    public ApolloBuildConfig() {
    }

    public static final String APPLICATION_ID = "com.dmap.apollo";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "online";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0-online";
}
