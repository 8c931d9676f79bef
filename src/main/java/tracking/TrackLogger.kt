/*
 * Writes info and error lines to the Android log under one fixed tag.
 */
package tracking

import android.util.Log

/**
 * Log of the speech-resource config.
 */
object TrackLogger {
    private const val TAG = "SpeechRes"

    @JvmStatic
    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
