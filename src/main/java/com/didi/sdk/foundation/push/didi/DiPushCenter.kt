package com.didi.sdk.foundation.push.didi

import app.push.listener.PushService
import spiloader.ServiceFinder

/**
 * Entry to the push link: whether the registered push service is connected (offline when none is).
 */
object DiPushCenter {

    /**
     * The == true check makes a missing service count as offline.
     */
    @JvmStatic
    fun isOnline(): Boolean = ServiceFinder.load(PushService::class.java).get()?.isConnected == true
}
