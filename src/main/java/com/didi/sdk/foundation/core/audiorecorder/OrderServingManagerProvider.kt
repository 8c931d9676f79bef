/*
 * Returns the order-serving manager from the impl's config, looked up on each call; null if config
 * or bizManagers is null.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class OrderServingManagerProvider(
    private val impl: AudioRecordServiceProviderImpl
) : () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {
    override fun invoke() = impl.findServiceConfig()?.bizManagers?.orderServingManager
}
