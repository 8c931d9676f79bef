/*
 * Sends debug and warning messages to Android's Log through one shared JvmtiLog that jvmtiLog()
 * returns.
 */
package abi

import android.util.Log

/**
 * Log of the JVMTI agent.
 */
class JvmtiLog {
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}

private val LOG = JvmtiLog()

fun jvmtiLog(): JvmtiLog = LOG
