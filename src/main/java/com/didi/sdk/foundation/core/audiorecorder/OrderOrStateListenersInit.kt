/*
 * Produces a fresh concurrent set for order or state change listeners each time it is invoked, and
 * as an object implementing Function0 it can be passed directly as an initializer.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Order or state listener set initializer.
 */
internal object OrderOrStateListenersInit : Function0<MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener>> {
    override fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {
        // Duplicate registrations collapse into one entry, since membership depends on the
        // listener's equals and hashCode.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
