/*
 * Serves as a no-argument factory for sets of travel serving state change listeners, and each call
 * builds a new empty set, so two callers never share one.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Serving state listener set initializer.
 */
internal object ServingStateListenersInit : Function0<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener>> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {
        // Listeners must be non-null, and an iterator shows the set as it was at some point at or
        // after the iterator's creation.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
