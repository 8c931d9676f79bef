/*
 * Returns the config's TTS service, found through the impl on each call; null if config or
 * bizManagers is null.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class TtsServiceProvider(
    private val impl: AudioRecordServiceProviderImpl
) : () -> AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {
    override fun invoke() = impl.findServiceConfig()?.bizManagers?.ttsService
}
