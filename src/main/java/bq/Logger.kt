package bq

import android.util.Log

/**
 * Log of the storage module; systemLog lines go to the system log, the others only when debugging.
 */
object Logger {
    @JvmStatic
    fun log(tag: String, msg: String, systemLog: Boolean) {
        // Info level for system lines, debug level otherwise; nothing else filters here.
        if (systemLog) Log.i(tag, msg) else Log.d(tag, msg)
    }
}
