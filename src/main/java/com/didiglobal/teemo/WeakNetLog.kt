/*
 * Thin wrappers for WeakNet-tagged info and error logs, plus an uptime clock taken from
 * SystemClock.
 */
package com.didiglobal.teemo

import android.os.SystemClock
import teemolog.Logger

internal const val tag = "WeakNet"

private fun logInfo(s: String) {
    Logger.info(tag, s)
}

private fun logError(s: String, e: Throwable? = null) {
    Logger.error(tag, s, e)
}

private fun uptimeMillis(): Long {
    return SystemClock.uptimeMillis();
}
