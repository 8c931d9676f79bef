/*
 * Fixed build flags for the library: release build with debugging off.
 */
package vdr.location;

public final class BuildInfo {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.vdr";
  public static final String BUILD_TYPE = "release";
}
