/*
 * Brings this app's launcher task to the front of the screen through the system ActivityManager.
 * Both bringActivityToFront overloads get the launcher activity from FoundationHelper, log and
 * stop when it is null, and otherwise move that activity's task forward. They differ only in which
 * context resolves the service and which logger they call. bringAppToFront first checks whether
 * the app is in the foreground and, if it is not, calls the context overload with the application
 * context.
 */
package com.didi.sdk.foundation.tools

import android.app.ActivityManager
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.tools.utils.ToastUtils
import com.peltelin.driver.util.HookUtil
import kotlin.jvm.JvmStatic

class AppFrontUtil {
    companion object {

        /**
         * 将预设页面设置为当前activity
         *
         */
        @JvmStatic
        fun bringActivityToFront() {

            val activity: FragmentActivity? =
                FoundationHelper.getLauncherActivity()
            // Without a launcher activity there is no task id to move, so the method logs and
            // returns early.
            if (activity == null) {
                FoundationHelper.logInfo(
                    "bringActivityToFront fail"
                )
                return
            }

            // Any exception from the lookup, the cast or the task move is caught here, so the
            // caller never receives it.
            try {
                val am = HookUtil.getSystemService2(
                    FoundationHelper.getAppContext3(),
                    Context.ACTIVITY_SERVICE
                ) as ActivityManager
                // MOVE_TASK_WITH_HOME also places the home screen behind the task, so backing out
                // of the app returns there.
                am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (e: Exception) {
                FoundationHelper.logInfo(
                    "AppUtil failed to bringActivityToFront. ",
                    e
                )
            }
        }

        @JvmStatic
        fun bringActivityToFront(context: Context) {

            val activity: FragmentActivity? =
                FoundationHelper.getLauncherActivity()
            if (activity == null) {
                LogHelper2.getLogger().logMessage("bringActivityToFront fail")
                return
            }

            // This overload resolves the service from the caller's context reduced to its
            // application context, instead of from FoundationHelper's context.
            try {
                val am = HookUtil.getSystemService2(
                    context.applicationContext,
                    Context.ACTIVITY_SERVICE
                ) as ActivityManager
                am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            } catch (e: Exception) {
                LogHelper2.getLogger().logException(
                    "AppUtil",
                    "failed to bringActivityToFront. ",
                    e
                )
            }
        }

        /**
         * 将前台显示的app切换到当前app, 如果当前app已经有显示activity在前台, 啥也不做, 否则调用bringActivityToFront()
         */
        @JvmStatic
        fun bringAppToFront() {
            val ctx = FoundationHelper.getAppContext3()
            // The task is moved only when the app is not already in the foreground, so calls made
            // while the app is visible do nothing.
            if (!ToastUtils.AppStatus.isAppForeground(ctx)) {
                bringActivityToFront(ctx)
            }
        }
    }
}
