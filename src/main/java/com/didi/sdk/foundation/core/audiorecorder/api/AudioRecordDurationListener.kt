/*
 * Receives a recording duration, given in milliseconds.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音时长监听
 */
interface AudioRecordDurationListener {
    fun onAudioRecordDuration(durationMs: Long)
}
