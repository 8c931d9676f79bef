// Stand-in for the vendor trace SDK's log export setting.
package com.ddtaxi.common.tracesdk;

import android.content.Context;

public class TraceLogManager {
    public static volatile String exportDir;

    public static void setExportDir(Context context, String dir) {
        exportDir = dir;
    }
}
