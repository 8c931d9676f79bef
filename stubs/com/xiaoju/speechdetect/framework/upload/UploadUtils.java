// Stand-in for the vendor speech-detect SDK's upload helper: the stack trace text of an error.
package com.xiaoju.speechdetect.framework.upload;

import android.util.Log;

public class UploadUtils {
    public static String getStackTrace(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
