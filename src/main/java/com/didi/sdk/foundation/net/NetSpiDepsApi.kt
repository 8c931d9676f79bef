/*
 * Routes the network module's needs for app context, host, domains, debug flag and user tips to
 * the init callback held by NetRequestManager, and its logging and key-value storage to shared
 * services. Each callback-backed call reads the callback at call time, so it yields null, false or
 * no action whenever getInitCallBack() returns null. The logger and the storage service are looked
 * up lazily on first use.
 */
package com.didi.sdk.foundation.net

import android.content.Context
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.KvStorageService
import com.didi.sdk.business.api.LogHelper2
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class NetSpiDepsApi {

    companion object {

        /**
         * provider log deps
         */
        private val logger by lazy {
            LogHelper2.l()
        }

        /**
         * provider key&value storage
         */
        private val kvStorage by lazy {
            // Resolved only on the first getKvItem call, then reused for every later lookup.
            KvStorageService.getInstance()
        }

        /**
         * show tips msg
         * 显示提示消息
         */
        @JvmStatic
        fun showTips(tipsMsg: String?) {
            // With no callback registered the message is silently dropped.
            NetRequestManager.getInstance().getInitCallBack()?.showTips(tipsMsg)
        }

        /**
         * provider app context
         */
        @JvmStatic
        fun getAppContext(): Context? {
            return NetRequestManager.getInstance().getInitCallBack()?.getAppContext()
        }

        /**
         * provider net host
         */
        @JvmStatic
        fun getNetHost(): String? {
            return NetRequestManager.getInstance().getInitCallBack()?.getNetHost()
        }

        /**
         * provider domain list
         */
        @JvmStatic
        fun getDomains(): List<String>? {
            return NetRequestManager.getInstance().getInitCallBack()?.getDomains()
        }

        /**
         * provider debug
         * 调试模式
         */
        @JvmStatic
        fun isDebuggable(): Boolean {
            // A missing callback or a null result both count as non-debug.
            return NetRequestManager.getInstance().getInitCallBack()?.isDebuggable()
                ?: false
        }

        /**
         * Generates a one-argument overload so Java callers may omit the throwable, as in each log
         * method below.
         */
        @JvmOverloads
        @JvmStatic
        fun logError(msg: String?, throwable: Throwable? = null) {
            logger.e(msg, throwable)
        }

        @JvmOverloads
        @JvmStatic
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            logger.w(msg, throwable)
        }


        @JvmOverloads
        @JvmStatic
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            logger.d(msg, throwable)
        }

        @JvmOverloads
        @JvmStatic
        fun logInfo(msg: String?, throwable: Throwable? = null) {
            logger.i(msg, throwable)
        }


        /**
         * get [KvStorage.Item] by name
         * 通过name获取kv
         */
        @JvmStatic
        fun getKvItem(name: String): KvStorage.Item = kvStorage.getItem(name)

    }
}
