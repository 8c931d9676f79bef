package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.LogHelper2

/**
 * The trip audio recorder's log.
 */
object AudioRecorderInitHelper {

    const val TAG = "AudioRecorder"

    fun log(msg: String) {
        LogHelper2.getLogger().i(TAG, msg)
    }

    fun d(msg: String) {
        log(msg)
    }
}
