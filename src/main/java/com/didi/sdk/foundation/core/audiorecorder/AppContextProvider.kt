/*
 * Wraps one AudioRecordServiceConfig, fixed at construction, as a zero-argument function that
 * returns its appContext on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class AppContextProvider(
    private val serviceConfig: AudioRecordServiceConfig
) : () -> Context {

    override fun invoke() = serviceConfig.appContext
}
