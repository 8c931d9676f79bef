package logging

import android.util.Log

/**
 * Log of the package store and the file helpers.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun w(msg: String) {
        Log.w(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String, t: Throwable) {
        // Keeps the stack trace.
        Log.e(TAG, msg, t)
    }
}
