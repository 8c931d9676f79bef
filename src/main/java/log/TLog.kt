/*
 * One shared instance, from getInstance, writes info lines to Android's log under the caller's
 * tag.
 */
package log

import android.util.Log

/**
 * Log of the coverage report.
 */
class TLog private constructor() {
    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    companion object {
        private val INSTANCE = TLog()

        @JvmStatic
        fun getInstance(): TLog = INSTANCE
    }
}
