/*
 * Requests the notification permission on Android 13 and above. The checks run in order: SDK
 * level, then the remote switch, then whether notifications are already enabled, then the stored
 * time of the last denial. The request is made only when all of them pass. Only a denial stores a
 * timestamp, so a refused user is asked again at most once every 30 days. A granted user is
 * stopped by the enabled check instead.
 */
package com.peltelin.driver.util

import android.os.Build
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.business.api.PermissionApi
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.StorageServiceProvider
import com.didi.sdk.business.api.SwitchConfig
import com.didi.sdk.foundation.tools.NotificationUtils

object NotificationPermissionManager {
    /**
     * This is 30 days in milliseconds (2,592,000,000). The trailing L makes the final
     * multiplication Long.
     */
    private const val EXPIRED_DURATION_NOTIFICATION = 30 * 24 * 60 * 60 * 1000L
    private const val KEY_TIME_NOTIFICATION = "notification_local_time"
    const val TAG = "MainPermissionManager -> "

    private val permissionStorage =
        StorageServiceProvider.getInstance().getStorage("permission_storage_control")

    private fun getLocalNotificationTime(): Long {
        return permissionStorage.getLong(KEY_TIME_NOTIFICATION, 0L)
    }

    private fun setLocalNotificationTime(time: Long) {
        permissionStorage.putLong(KEY_TIME_NOTIFICATION, time)
    }

    @JvmStatic
    fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // 系统低于13，无需请求动态权限
            return
        }

        if (!SwitchConfig.getNotificationPermissionSwitch().isOpen()) {
            // 开关未开启
            return
        }

        if (NotificationUtils.isNotificationEnabled()) {
            // 已授权
            return
        }

        val currentTime = System.currentTimeMillis()
        // A value of 0 means no denial has been stored yet.
        val localTime = getLocalNotificationTime()
        // For example, after a denial at time T, a call at T+10 days returns here, while a call at
        // T+31 days asks again.
        if (localTime > 0 && currentTime - localTime < EXPIRED_DURATION_NOTIFICATION) {
            // 缓存时间有效期内，不请求
            return
        }

        PermissionServiceProvider.getInstance().requestPermission(PermissionServiceProvider.getInstance().getPermissionTypes().getNotification(), object : PermissionApi.PermissionListener {
            override fun onPermissionDenied(requestType: PermissionApi.PermissionType?) {
                // 结果未授权
                setLocalNotificationTime(System.currentTimeMillis())

                LogHelper2.l().info(TAG, "notification permission：onPermissionDenied")
            }

            // A grant stores no time, because later calls already stop at the enabled check.
            override fun onPermissionGranted(requestType: PermissionApi.PermissionType?) {
                // 结果授权
                LogHelper2.l().info(TAG, "notification permission：onPermissionGranted")
            }
        })

    }
}
