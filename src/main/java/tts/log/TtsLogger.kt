/*
 * Static logging and app-access helpers for the TTS code. The four log levels forward to
 * LogHelper2's logger. Listener registration goes to ListenerManager, and the app Context comes
 * from BusinessApi. JvmStatic and JvmOverloads let Java callers call these without Companion and
 * leave out the throwable.
 */
package tts.log

import android.content.Context
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.ListenerApi
import com.didi.sdk.business.api.ListenerManager
import com.didi.sdk.business.api.LogHelper2

/**
 * tts日志打印工具
 */
class TtsLogger {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun logError(msg: String?, throwable: Throwable? = null) {
            // 只输出 msg，throwable 不输出
            LogHelper2.logger().error(msg)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarn(msg: String?, throwable: Throwable? = null) {
            // Unlike logError, this passes the throwable through to the logger.
            LogHelper2.logger().warn(msg, throwable)
        }

        @JvmStatic
        fun logInfo(msg: String?) = LogHelper2.logger().info(msg)

        @JvmStatic
        fun logDebug(msg: String?) = LogHelper2.logger().debug(msg)

        @JvmStatic
        fun addListener(listener: ListenerApi.Listener) {
            ListenerManager.getInstance().registerListener(listener)
        }

        @JvmStatic
        fun getContext(): Context {
            return BusinessApi.getInstance().appContext
        }
    }
}
