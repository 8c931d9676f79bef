/*
 * Returns the online-state manager from the impl's config, looked up again on each call; null if
 * config or bizManagers is null.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class OnlineStateManagerProvider(
    private val impl: AudioRecordServiceProviderImpl
) : () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? {
    override fun invoke() = impl.findServiceConfig()?.bizManagers?.onlineStateManager
}
