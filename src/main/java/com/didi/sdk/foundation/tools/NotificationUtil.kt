/*
 * Builds notifications on the foreground-service channel, with the app's icon and label as the
 * title, and cancels notifications by id. Every call uses the application context from
 * BusinessApi.
 */
package com.didi.sdk.foundation.tools

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.didi.sdk.business.api.BusinessApi
import com.didi.support.notification.NotificationChannels

/**
 * Builds and cancels the app's foreground-service notifications (app name as title).
 */
object NotificationUtil {

    private fun context(): Context = BusinessApi.getInstance().appContext

    @JvmStatic
    fun buildNotification(content: String, autoCancel: Boolean): Notification {
        val context = context()
        // The channel is set up before its id is passed to the builder.
        NotificationChannels.createForegroundServiceChannel(context)
        // With autoCancel true, the notification closes when tapped and can be swiped away; with
        // false, it is ongoing, so the user cannot swipe it away.
        return NotificationCompat.Builder(context, NotificationChannels.getForegroundServiceChannelId(context))
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(context.applicationInfo.loadLabel(context.packageManager))
            .setContentText(content)
            .setAutoCancel(autoCancel)
            .setOngoing(!autoCancel)
            .build()
    }

    /**
     * contentId must be a string resource; an unknown id makes getString throw.
     */
    @JvmStatic
    fun buildNotificationById(contentId: Int, autoCancel: Boolean): Notification =
        buildNotification(context().getString(contentId), autoCancel)

    /**
     * Cancels the notification posted with this id and no tag.
     */
    @JvmStatic
    fun cancel(id: Int) {
        (context().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
    }
}
