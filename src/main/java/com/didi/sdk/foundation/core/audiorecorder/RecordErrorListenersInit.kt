/*
 * Hands out a new empty concurrent set of record error listeners whenever it is invoked.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Record error listener set initializer.
 */
internal object RecordErrorListenersInit : Function0<MutableSet<AudioRecordErrorListener>> {
    override fun invoke(): MutableSet<AudioRecordErrorListener> {
        // The set takes its behaviour from the map's keys, so an element added twice is stored
        // only once.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
