// Stand-in for the vendor business SDK's log service, over android.util.Log.
package com.didi.sdk.business.api;

import android.util.Log;

public class LogService {
    private static final LogService INSTANCE = new LogService();

    public static LogService getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
