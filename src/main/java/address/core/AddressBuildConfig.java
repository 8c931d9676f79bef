/*
 * Compile-time constants: the library package name, debug and log flags (both off), the release
 * build type and the SUG_D_P string.
 */
package address.core;

/**
 * 编译常量
 */
public final class AddressBuildConfig {

    public static final String LIBRARY_PACKAGE_NAME = "com.sdk.address";
    public static final boolean DEBUG = false;
    public static final boolean SHOWLOG = false;
    public static final String BUILD_TYPE = "release";

    public static final String SUG_D_P = "map_rec_sug_db";
}
