/*
 * Callbacks for the start, stop, pause and resume of a recording.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音状态监听
 */
interface AudioRecordStateListener {
    fun onAudioRecordStart()

    fun onAudioRecordStop()

    fun onAudioRecordPause()

    fun onAudioRecordResume()
}
