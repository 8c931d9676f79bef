/*
 * Creates a new empty concurrent set of TTS listeners every time it is invoked, acting as a
 * Function0 factory.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * TTS listener set initializer.
 */
internal object TtsListenersInit : Function0<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener>> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        // ConcurrentHashMap backing allows concurrent registration and removal, while null
        // listeners throw NullPointerException.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
