/*
 * Gives the foundation tools one static entry point to shared app services, with each method
 * forwarding straight to a singleton from the business API layer. ThemeConfig answers app metadata
 * such as the debug flag, package name, version code and app name. BusinessApi supplies the
 * context, application and top activity, and LauncherPageProvider supplies the launcher activity
 * and page classes that AppFrontUtil uses. The helper keeps no state of its own, so every result
 * reflects what those singletons hold at call time.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.DialogServiceManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.LauncherPageProvider
import com.didi.sdk.business.api.ListenerApi
import com.didi.sdk.business.api.ListenerManager
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.business.api.NamedComponent
import com.didi.sdk.business.api.NamedComponentProvider
import com.didi.sdk.business.api.ThemeConfig
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class FoundationHelper {
    companion object {

        @JvmStatic
        @JvmOverloads
        fun logInfo(text: String?, error: Throwable? = null) {
            LogHelper2.getLogger().info(text)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarn(text: String?, error: Throwable? = null) {
            // When logWarn is called with the text alone, the logger receives a null error.
            LogHelper2.getLogger().warn(text, error)
        }

        @JvmStatic
        fun isDebuggable(): Boolean {
            return ThemeConfig.getInstance().isDebuggable()
        }

        @JvmStatic
        fun getPackageName3(): String {
            return ThemeConfig.getInstance().getPackageName()
        }

        @JvmStatic
        fun getVersionCode(): Int {
            return ThemeConfig.getInstance().getVersionCode()
        }

        @JvmStatic
        fun getAppName3(): String {
            return ThemeConfig.getInstance().getAppName()
        }

        @JvmStatic
        fun registerListener(listener: ListenerApi.Listener) {
            ListenerManager.getInstance().registerListener(
                listener
            )
        }

        @JvmStatic
        fun createDialogFragment(context: Context, dialogInfo: DialogServiceProvider.DialogInfo): DialogFragment? {
            return DialogServiceManager.getInstance().createDialog(context, dialogInfo)
        }

        @JvmStatic
        fun getAppContext3(): Context {
            return BusinessApi.getInstance().getAppContext()
        }

        @JvmStatic
        fun getApplication(): Application {
            return BusinessApi.getInstance().getApplication()
        }

        @JvmStatic
        fun getTopActivity(): FragmentActivity? {
            // The safe cast yields null both when there is no top activity and when the top
            // activity is a plain Activity rather than a FragmentActivity.
            return BusinessApi.getInstance().getTopActivity() as? FragmentActivity
        }

        /**
         * A null result is how AppFrontUtil detects that there is no launcher task to bring
         * forward.
         */
        @JvmStatic
        fun getLauncherActivity(): FragmentActivity? {
            return LauncherPageProvider.getInstance().getLauncherActivity()
        }

        @JvmStatic
        fun getLauncherPageClass(): Class<out Activity> {
            return LauncherPageProvider.getInstance().getLauncherPageClz()
        }

        @JvmStatic
        fun getInnerLauncherPageClass(): Class<out Activity> {
            return LauncherPageProvider.getInstance().getInnerLauncherPageClz()
        }

        /**
         * The result is nullable, so callers must handle the case where no component exists for
         * the given name.
         */
        @JvmStatic
        fun getComponent(createdName: String): NamedComponent.Instance? {
            return NamedComponentProvider.getInstance().getComponent(createdName)
        }
    }
}
