/*
 * Returns the passport manager from the impl's config, looked up on each call; null if config or
 * bizManagers is null.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class PassportManagerProvider(
    private val impl: AudioRecordServiceProviderImpl
) : () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager? {
    override fun invoke() = impl.findServiceConfig()?.bizManagers?.passportManager
}
