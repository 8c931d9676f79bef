/*
 * Callbacks that report whether a recorded file uploaded, identified by its path.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音上传结果监听
 */
interface AudioRecordUploadListener {
    fun onAudioUploadSuccess(filePath: String)

    fun onAudioUploadFailed(filePath: String)
}
