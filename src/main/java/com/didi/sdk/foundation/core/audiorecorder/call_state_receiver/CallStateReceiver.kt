/*
 * Reads the AudioManager mode to tell whether a cellular call or a communication session, such as
 * VoIP, holds the audio.
 */
package com.didi.sdk.foundation.core.audiorecorder.call_state_receiver

import android.content.Context
import android.media.AudioManager

/**
 * 通话状态：通话中麦克风被占用，录音失败不算无权限
 */
object CallStateReceiver {

    @JvmStatic
    fun isInCall(context: Context): Boolean {
        // With no AudioManager, the device counts as not in a call.
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        val mode = audioManager.mode
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION
    }
}
