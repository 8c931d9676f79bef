// Stand-in for the vendor safety OneSDK's remote switches: each is the Apollo toggle of its name,
// off unless switched on.
package com.didi.safety.onesdk.business;

import com.didichuxing.apollo.sdk.Apollo;

public class ApolloHolder {
    public static boolean isLogUploadEnabled() {
        return Apollo.getToggle("safety_onesdk_log_upload").allow();
    }

    public static boolean isSimpleCameraEnabled() {
        return Apollo.getToggle("safety_onesdk_simple_camera").allow();
    }

    public static boolean isOrientationEnabled() {
        return Apollo.getToggle("safety_onesdk_camera_orientation").allow();
    }

    public static boolean isFacingSwapEnabled() {
        return Apollo.getToggle("safety_onesdk_camera_facing_swap").allow();
    }

    public static boolean isSizeOverrideEnabled() {
        return Apollo.getToggle("safety_onesdk_camera_size_override").allow();
    }

    /** Whether the album opens straight in the default gallery, without a chooser (a remote switch). */
    public static boolean isDirectPickEnabled() {
        return Apollo.getToggle("safety_onesdk_album_direct_pick").allow();
    }
}
