/*
 * Acts as a no-argument factory for sets of login state change listeners, and each invoke returns
 * a separate, empty instance.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Login state listener set initializer.
 */
internal object LoginStateListenersInit : Function0<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener>> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {
        // Backing the set with ConcurrentHashMap lets threads add and remove listeners during
        // iteration without ConcurrentModificationException.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
