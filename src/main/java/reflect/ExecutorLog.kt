package reflect

import android.util.Log

/**
 * Log of the executors and the reflection helpers.
 */
object ExecutorLog {
    /**
     * One tag for all three levels, so logcat can be filtered by it.
     */
    private const val TAG = "TheOneExecutors"

    @JvmStatic
    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    @JvmStatic
    fun error(msg: String) {
        Log.e(TAG, msg)
    }
}
