/*
 * Gets recorder errors as numbers; AudioRecordBizHolder relays them to its listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 录音错误监听
 */
interface AudioRecordErrorListener {
    fun onAudioRecordError(errNo: Int)
}
