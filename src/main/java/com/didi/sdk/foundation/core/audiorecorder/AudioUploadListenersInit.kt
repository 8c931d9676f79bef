/*
 * Returns a new empty thread-safe set of upload listeners on every call, acting as a no-argument
 * factory.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Audio upload listener set initializer.
 */
internal object AudioUploadListenersInit : Function0<MutableSet<AudioRecordUploadListener>> {
    override fun invoke(): MutableSet<AudioRecordUploadListener> {
        // Adding the same listener twice keeps one entry, and adding a null element throws
        // NullPointerException.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
