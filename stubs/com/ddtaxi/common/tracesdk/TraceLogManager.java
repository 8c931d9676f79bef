// Stand-in for the vendor trace SDK's log export setting (no trace log here to export).
package com.ddtaxi.common.tracesdk;

import android.content.Context;

public class TraceLogManager {
    public static void setExportDir(Context context, String dir) {
    }
}
