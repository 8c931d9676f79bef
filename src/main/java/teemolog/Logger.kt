package teemolog

import android.util.Log

/**
 * Log output of the teemo weak-network module, under one "teemo" prefix.
 */
object Logger {

    @JvmStatic
    fun info(tag: String, msg: String) {
        Log.i("teemo-$tag", msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String, e: Throwable? = null) {
        // e may be null, and the line is then logged without a stack trace.
        Log.e("teemo-$tag", msg, e)
    }
}
