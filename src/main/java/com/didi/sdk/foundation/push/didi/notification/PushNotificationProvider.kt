package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification

/**
 * Supplies the foreground notification shown for each push link state.
 */
interface PushNotificationProvider {
    /**
     * Each may return null.
     */
    fun getDisconnectedNotification(): Notification?
    fun getConnectedNotification(): Notification?
    fun getConnectingNotification(): Notification?
}
