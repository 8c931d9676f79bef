package com.didi.sdk.business.core.ai_assistant.record

/**
 * Where the AI assistant takes its voice from: the shared trip recorder or the local recorder.
 */
internal interface VoiceDataSource {
    /**
     * Non-null: an instance stands for a recorder already chosen.
     */
    val source: AudioSourceProvider.Source
}
