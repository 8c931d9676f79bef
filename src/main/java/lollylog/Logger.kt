package lollylog

import android.util.Log

/**
 * Log output of the lolly DNS module, under one "lolly" prefix.
 */
object Logger {

    @JvmStatic
    fun error(tag: String, msg: String, e: Throwable? = null) {
        // The prefix puts every tag of the module under one "lolly-" filter; e may be null.
        Log.e("lolly-$tag", msg, e)
    }
}
