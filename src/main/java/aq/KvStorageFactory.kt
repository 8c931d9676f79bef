/*
 * Creates named key-value storages backed by MMKV or SharedPreferences, chosen by a process-wide
 * config held in the companion object. The config is set once by init, either explicitly or lazily
 * on the first createStorage call with a default built from runtime state; later init calls are
 * ignored.
 */
package aq

import android.os.Build
import bq.Logger
import bq.RuntimeFlags
import com.didi.sdk.business.api.ApiConfig
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.StorageApi
import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.foundation.storage.core.impl.MmkvStorage
import com.didi.sdk.foundation.storage.core.impl.SharedPreferencesStorage
import com.tencent.mmkv.MMKV

internal class KvStorageFactory : StorageFactory {

    override fun createStorage(name: String): StorageApi.Storage {
        return createStorage(name, false)
    }

    /**
     * Only storageType 2 selects MMKV; any other value falls back to SharedPreferences, which also
     * gets the multi-process setting.
     */
    override fun createStorage(name: String, systemLog: Boolean): StorageApi.Storage {
        ensureInitialized()
        return if (config.storageType == 2) {
            MmkvStorage(name, config.application.applicationContext, systemLog).also {
                Logger.log(TAG, "create MmkvStorage: $name", systemLog)
            }
        } else {
            SharedPreferencesStorage(
                name,
                config.application.applicationContext,
                config.isMultiProcess,
                systemLog
            ).also {
                Logger.log(TAG, "create SharedPreferencesStorage: $name", systemLog)
            }
        }
    }

    companion object {
        private const val TAG = "KVStorageFactory"

        /**
         * Reading this before init has run throws UninitializedPropertyAccessException.
         */
        lateinit var config: ApiConfig

        @Volatile
        private var mInit = false

        @JvmStatic
        @Synchronized
        fun init(config: ApiConfig) {
            if (mInit) {
                return
            }
            // The flag is set after config and MMKV initialization, so a caller that sees it
            // true can rely on config being set.
            this.config = config
            MMKV.initialize(config.application.applicationContext)
            mInit = true
        }

        @JvmStatic
        fun createDefaultConfig(): ApiConfig {
            val application = BusinessApi.getInstance().application
            val debuggable = ThemeConfig.getInstance().isDebuggable()
            // For example, SDK 30 outside compat mode yields 1, so storages use SharedPreferences;
            // SDK 31 yields 2, so MMKV is used.
            val storageType = if (!RuntimeFlags.isCompatMode()
                && (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30)
            ) {
                1 //强制使用sp
            } else {
                2
            }
            return ApiConfig(
                application,
                debuggable,
                storageType,
                true
            )
        }

        /**
         * The unlocked check keeps the common path cheap, and init re-checks under its lock, so
         * concurrent first calls initialize only once.
         */
        private fun ensureInitialized() {
            if (mInit) {
                return
            }
            init(createDefaultConfig())
        }
    }
}
