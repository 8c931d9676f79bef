package com.didi.sdk.business.core.ai_assistant.record

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService

/**
 * Picks the recorder for the AI assistant: the shared trip recorder when it is free, else the
 * local recorder when it can record, else none.
 */
internal object AudioSourceProvider {

    enum class Source { SDK, LOCAL }

    fun create(factory: AIAssistantAudioSourceFactory): Source? {
        // Any exception from the recorder service counts as unavailable instead of failing the
        // pick.
        val sdkAvailable = runCatching { AudioRecordService.getInstance().isAvailable() }.getOrElse { false }
        // The shared recorder is tried first; LOCAL is used only when that one is not free.
        return when {
            sdkAvailable -> Source.SDK
            factory.isLocalRecorderAvailable() -> Source.LOCAL
            else -> null
        }
    }
}
