/*
 * Decides whether audio capture is usable, through the recorder service or else the local
 * recorder, and builds a data source by wrapping the provider's result in an adapter.
 */
package com.didi.sdk.business.core.ai_assistant.record

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService

internal class AIAssistantAudioSourceFactory {

    fun isAvailable(): Boolean {
        // An exception thrown here counts as unavailable.
        val sdkAvailable = runCatching {
            AudioRecordService.getInstance().isAvailable()
        }.getOrElse { false }
        return sdkAvailable || isLocalRecorderAvailable()
    }

    fun createDataSource(): VoiceDataSource? {
        return AudioSourceProvider.create(this)
            ?.let(::AudioSourceAdapter)
    }

    fun isLocalRecorderAvailable(): Boolean {
        return runCatching { fg.LocalAudioRecorder.getInstance().isAvailable() }
            .getOrElse { false }
    }
}
