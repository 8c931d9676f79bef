// Stand-in for the vendor's location-upload service (a server link, not rebuilt): no upload runs
// here, so there is nothing to stop.
package com.didi.sdk.business.core.locationreport.upload;

import android.content.Context;

public class UploadServiceController {
    public static void stopService(Context context) {
    }
}
