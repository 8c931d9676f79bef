package driving.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.nav.driving.sdk";
  public static final String BUILD_TYPE = "release";
}
