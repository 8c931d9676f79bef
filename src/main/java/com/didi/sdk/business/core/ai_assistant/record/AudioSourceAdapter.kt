package com.didi.sdk.business.core.ai_assistant.record

/**
 * Presents a recorder chosen by [AudioSourceProvider] as the assistant's [VoiceDataSource].
 */
internal class AudioSourceAdapter(override val source: AudioSourceProvider.Source) : VoiceDataSource
