// Stand-in for the vendor safety OneSDK's remote switches; each is off unless switched on.
package com.didi.safety.onesdk.business;

import com.didichuxing.apollo.sdk.Apollo;

public class ApolloHolder {
    private static volatile boolean logUploadEnabled;
    private static volatile boolean simpleCameraEnabled;
    private static volatile boolean orientationEnabled;
    private static volatile boolean facingSwapEnabled;
    private static volatile boolean sizeOverrideEnabled;

    public static boolean isLogUploadEnabled() {
        return logUploadEnabled;
    }

    public static void setLogUploadEnabled(boolean enabled) {
        logUploadEnabled = enabled;
    }

    public static boolean isSimpleCameraEnabled() {
        return simpleCameraEnabled;
    }

    public static boolean isOrientationEnabled() {
        return orientationEnabled;
    }

    public static boolean isFacingSwapEnabled() {
        return facingSwapEnabled;
    }

    public static boolean isSizeOverrideEnabled() {
        return sizeOverrideEnabled;
    }

    public static void setCameraSwitches(boolean simpleCamera, boolean orientation, boolean facingSwap, boolean sizeOverride) {
        simpleCameraEnabled = simpleCamera;
        orientationEnabled = orientation;
        facingSwapEnabled = facingSwap;
        sizeOverrideEnabled = sizeOverride;
    }

    /** Whether the album opens straight in the default gallery, without a chooser (a remote switch). */
    public static boolean isDirectPickEnabled() {
        return Apollo.getToggle("safety_onesdk_album_direct_pick").allow();
    }
}
