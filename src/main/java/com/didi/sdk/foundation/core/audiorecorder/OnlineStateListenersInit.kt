/*
 * Works as a factory for sets of online state change listeners, and every invoke returns a new,
 * empty set, so instances share no state.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Online state listener set initializer.
 */
internal object OnlineStateListenersInit : Function0<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener>> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {
        // Null listeners are rejected with NullPointerException because ConcurrentHashMap keys
        // cannot be null.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
