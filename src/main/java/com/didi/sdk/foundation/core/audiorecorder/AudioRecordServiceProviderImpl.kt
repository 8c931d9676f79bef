/*
 * Keeps the last registered config in a volatile field so readers on any thread see it;
 * findServiceConfig returns null until register is first called.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

/**
 * 录音服务的业务配置入口：业务方注册配置后，各 Provider 按需从这里取当前的管理器
 */
class AudioRecordServiceProviderImpl {

    @Volatile
    private var serviceConfig: AudioRecordServiceConfig? = null

    fun register(config: AudioRecordServiceConfig) {
        serviceConfig = config
    }

    fun findServiceConfig(): AudioRecordServiceConfig? = serviceConfig
}
