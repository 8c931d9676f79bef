/*
 * Supplies a separate, empty set of record state listeners on each invocation, and callers need no
 * external locking to use it.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Record state listener set initializer.
 */
internal object RecordStateListenersInit : Function0<MutableSet<AudioRecordStateListener>> {
    override fun invoke(): MutableSet<AudioRecordStateListener> {
        // Iterating this set never throws ConcurrentModificationException, even if another thread
        // changes it at the same time.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
