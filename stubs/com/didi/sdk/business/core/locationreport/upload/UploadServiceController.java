// Stand-in for the vendor's location-upload service (a server link, not rebuilt): only its running state.
package com.didi.sdk.business.core.locationreport.upload;

import android.content.Context;

public class UploadServiceController {
    private static volatile boolean running;

    public static void startService(Context context) {
        running = true;
    }

    public static void stopService(Context context) {
        running = false;
    }

    public static boolean isRunning() {
        return running;
    }
}
