/*
 * Supplies the foreground notifications for the three push link states: disconnected, connected
 * and connecting. Each getter reads the current session info from the push state manager and uses
 * that state's text when it is non-empty. Otherwise it falls back to a bundled string resource.
 * Both paths pass false as the second argument to the notification builder.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.app.Notification
import app.push.listener.PushState
import pushstate.PushStateManager
import com.didi.sdk.foundation.push.R
import com.didi.sdk.foundation.tools.NotificationUtil
import com.didi.sdk.tools.utils.TextUtil

/**
 * Desc: default push notification provider
 *
 */
open class DefaultPushNotificationProvider : PushNotificationProvider {

    /**
     * Yields null if the state, session or info is null, which sends every getter to its resource
     * fallback.
     */
    private fun getPushInfo(): PushState.Info? {
        return PushStateManager.getInstance().state?.session?.info
    }

    override fun getDisconnectedNotification(): Notification? {
        val info = getPushInfo()
        // use the content from the push info if present, otherwise the local string.
        return if (!TextUtil.isEmpty(info?.offlineContent)) {
            // The `!!` relies on TextUtil.isEmpty reporting null as empty, so this branch only
            // runs with non-null content.
            NotificationUtil.buildNotification(info?.offlineContent!!, false)
        } else {
            NotificationUtil.buildNotificationById(R.string.push_notification_offline_content, false)
        }
    }

    override fun getConnectedNotification(): Notification? {
        val info = getPushInfo()
        return if (!TextUtil.isEmpty(info?.connectedContent)) {
            // Same rule as the disconnected case: non-empty server text wins, else the connected
            // resource string.
            NotificationUtil.buildNotification(info?.connectedContent!!, false)
        } else {
            NotificationUtil.buildNotificationById(R.string.push_notification_connected_content, false)
        }
    }

    override fun getConnectingNotification(): Notification? {
        val info = getPushInfo()
        return if (!TextUtil.isEmpty(info?.connectingContent)) {
            NotificationUtil.buildNotification(info?.connectingContent!!, false)
        } else {
            NotificationUtil.buildNotificationById(R.string.push_notification_connecting_content, false)
        }
    }
}
