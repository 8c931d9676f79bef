package app.config;

public final class BuildConfig {
    public BuildConfig() {
    }

    public static final String LIBRARY_PACKAGE_NAME = "com.hawaii.dottee.api";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
}
