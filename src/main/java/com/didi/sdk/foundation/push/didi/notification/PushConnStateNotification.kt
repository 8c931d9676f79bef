/*
 * Keeps the push connection service in the foreground with a notification that matches the link
 * state, and broadcasts online or offline to listeners. updateNotification maps a state code to
 * one of three show methods. Each method re-checks DiPushCenter.isOnline and redirects when the
 * request disagrees with the real link: disconnected and connecting go to connected when online,
 * and connected goes to connecting when offline. Notification content comes from a provider
 * resolved once through SPI. Every state uses one shared notification id, so each call replaces
 * the previous foreground notification.
 */
package com.didi.sdk.foundation.push.didi.notification

import android.Manifest
import android.app.Notification
import android.app.Service
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.business.api.SwitchConfig
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.foundation.tools.NotificationUtil
import spi.SpiManager

/**
 * Desc: push conn state notification, service will running at foreground.
 * When the link is connecting, display waiting notification to prompt user.
 *
 */
class PushConnStateNotification {

    companion object {

        private const val TAG = "PushNotification -> "

        @JvmStatic
        val notificationId: Int = PushConnStateNotification::class.java.hashCode()

        @JvmStatic
        fun cancelNotification() {
            NotificationUtil.cancel(notificationId)
        }
    }

    private fun sendOnlineBroadcast() {
        BroadcastUtil.sendBroadcast("action_link_state_online")
    }

    private fun sendOfflineBroadcast() {
        BroadcastUtil.sendBroadcast("action_link_state_offline")
    }

    /**
     * Resolved on the first show call and reused afterwards. A missing SPI implementation falls
     * back to the default resource-based provider.
     */
    private val _provider: PushNotificationProvider by lazy {
        // provider from the SPI loader, or the default one
        SpiManager.getLoader(PushNotificationProvider::class.java).get()
            ?: DefaultPushNotificationProvider()
    }

    /**
     * push not connected, notify user offline.
     */
    fun showDisconnectedNotification(service: Service) {

        // The real link status wins over the requested one. An online link shows the connected
        // notification and the online broadcast instead.
        if (DiPushCenter.isOnline()) {
            showConnectedNotification(service)
            return
        }

        val notification = _provider.getDisconnectedNotification()
        // A null notification skips the foreground call but still sends the broadcast below.
        if (notification != null) {
            try {
                startForegroundNotification(service, notification, "showDisconnectedNotification")
            } catch (e: Exception) {
                // Failures are tracked and logged, then execution continues so listeners are still
                // notified.
                BusinessTracker.getInstance().error("PushConnStateNotification", e)
                SpiDepsApi.logError(TAG, "Failed to showDisconnectedNotification.${e.localizedMessage}")
            }

        }

        //send broadcast
        sendOfflineBroadcast()
    }

    private fun isProcessPerfEnabled(): Boolean {
        val switch = SwitchConfig.getInstance()
            .getSwitch("hhdriver_push_notification_process_perf", false)

        return switch.isOn
    }

    /**
     * push connect, and notify user online.
     */
    fun showConnectedNotification(service: Service) {
        if (!DiPushCenter.isOnline()) {
            showConnectingNotification(service)
            return
        }

        val notification = _provider.getConnectedNotification()
        if (notification != null) {
            try {
                startForegroundNotification(service, notification, "showConnectedNotification")
            } catch (e: Exception) {
                BusinessTracker.getInstance().error("PushConnStateNotification", e)
                SpiDepsApi.logError(TAG, "Failed to showConnectedNotification.${e.localizedMessage}")
            }

        }
        // Sent whether or not a notification could be shown.
        sendOnlineBroadcast()
    }

    /**
     * push is connecting to server, notify user please waiting.
     */
    fun showConnectingNotification(service: Service) {
        if (DiPushCenter.isOnline()) {
            showConnectedNotification(service)
            return
        }

        val notification = _provider.getConnectingNotification()
        if (notification != null) {
            try {
                startForegroundNotification(service, notification, "showConnectingNotification")
            } catch (e: Exception) {
                BusinessTracker.getInstance().error("PushConnStateNotification", e)
                SpiDepsApi.logError(TAG, "Failed to showConnectingNotification.${e.localizedMessage}")
            }

        }
        // Connecting counts as offline for broadcast listeners.
        sendOfflineBroadcast()
    }

    /**
     * Unknown codes fall through to connecting. For example, state 2 shows connecting, and state 1
     * while offline redirects from connected to connecting.
     */
    fun updateNotification(state: Int, pushConnService: Service) {
        // -1: disconnected, 1: connected, 0: connecting
        when (state) {
            -1 -> showDisconnectedNotification(pushConnService)
            1 -> showConnectedNotification(pushConnService)
            0 -> showConnectingNotification(pushConnService)
            else -> showConnectingNotification(pushConnService)
        }
    }

    /**
     * 构建前台服务权限
     */
    private fun startForegroundNotification(
        service: Service,
        notification: Notification,
        source: String
    ) {
        SpiDepsApi.logInfo(TAG, "$source: startForeground")
        try {
            // From API 34 the foreground service type is passed explicitly, built from the
            // permissions currently granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // Data sync is always included. Each granted permission ORs in one more type bit.
                // For example, fine location plus camera gives DATA_SYNC | LOCATION | CAMERA.
                var serviceType: Int = ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                if (ContextCompat.checkSelfPermission(
                        service.getApplication(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 位置权限
                    serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                }
                if (ContextCompat.checkSelfPermission(service.application, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 麦克风
                    serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                }
                if (ContextCompat.checkSelfPermission(service.application, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                ) {
                    // 摄像头
                    serviceType = serviceType or ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                }
                service.startForeground(notificationId, notification, serviceType)
            } else {
                // Below API 34 the call takes no service type.
                service.startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            // startForeground exceptions are logged as warnings and swallowed here, so they never
            // reach the callers' catch blocks.
            LogHelper2.getLogger().warn(TAG, "$source: startForeground exception = $e")
        }
    }
}
