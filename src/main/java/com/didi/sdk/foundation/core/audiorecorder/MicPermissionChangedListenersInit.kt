/*
 * Creates an empty set of microphone permission callbacks on each call, and several threads may
 * change that set at once without outside locking.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Microphone permission change listener set initializer.
 */
internal object MicPermissionChangedListenersInit : Function0<MutableSet<MicPermissionCheckCallback>> {
    override fun invoke(): MutableSet<MicPermissionCheckCallback> {
        // Iterators over this set are weakly consistent, so they may or may not see changes made
        // after they start.
        return Collections.newSetFromMap(ConcurrentHashMap())
    }
}
