/*
 * Exposes the isDebuggable flag of the config captured at construction as a function returning
 * Boolean.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class DebuggableProvider(
    private val serviceConfig: AudioRecordServiceConfig
) : () -> Boolean {
    override fun invoke() = serviceConfig.isDebuggable
}
