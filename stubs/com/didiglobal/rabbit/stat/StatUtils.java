// Stand-in for the vendor network-stat SDK's helpers: notes each recorded request in the log (tag
// "RabbitStat") and turns time differences into timeline offsets.
package com.didiglobal.rabbit.stat;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Request;

public class StatUtils {
    public static final String TAG = "RabbitStat";

    public static void onRequest(Call call, Request request) {
        Log.d(TAG, request.method() + " " + request.url() + (call.isCanceled() ? " canceled" : ""));
    }

    /** Offsets are milliseconds; a negative difference (a clock step) counts as 0. */
    public static long offset(long elapsed) {
        return Math.max(0, elapsed);
    }
}
