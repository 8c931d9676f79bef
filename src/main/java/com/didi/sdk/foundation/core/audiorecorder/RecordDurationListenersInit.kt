/*
 * Returns a newly created, empty, thread-safe set of record duration listeners on each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Record duration listener set initializer.
 */
internal object RecordDurationListenersInit : Function0<MutableSet<AudioRecordDurationListener>> {
    override fun invoke(): MutableSet<AudioRecordDurationListener> {
        // The map-backed set supports concurrent add, remove and iteration, so one thread can
        // remove a listener while another iterates.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
