/*
 * Stores download package beans in MMKV as Gson JSON strings keyed by each bean's key. initStores
 * must run first: it initializes MMKV, opens the JSON and debug stores and moves entries over from
 * the older Parcelable store. Before that, the store fields are null, so every other call does
 * nothing or returns null. getAllPkg reads every entry back through getPkg.
 */
package download.storage

import android.text.TextUtils

import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean.PkgsBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

import logging.AppLogger

import java.util.HashMap

internal object MMKVUtils {

    @Deprecated(message = "由于老的存储Parcelable方式MMKV存在兼容性问题", replaceWith = ReplaceWith("MMKVUtils#mmkvPkgJson"))
    private var mmkvPkg: MMKV? = null//backwards-compability, legacy used
    /**
     * Null until initStores runs, so the ?. calls make reads and writes no-ops before then.
     */
    private var mmkvPkgJson: MMKV? = null

    private const val TAG = "MMKVUtils"
    var mmkvPkgDebug: MMKV? = null

    /**
     * Beans with a null or empty key are skipped, and any Gson or MMKV exception is logged and
     * swallowed.
     */
    fun putPkg(pkgsBean: PkgsBean) {
        try {
            if (!TextUtils.isEmpty(pkgsBean.key)) {
                val json = Gson().toJson(pkgsBean) ?: ""
                mmkvPkgJson?.encode(pkgsBean.key, json)
            }
        } catch (e: Exception) {
            AppLogger.e("MMKVUtils putPkg 失败：", e)
        }


    }

    private fun getPkg(key: String): PkgsBean? {
        try {
            if (!TextUtils.isEmpty(key)) {
                val json = mmkvPkgJson?.decodeString(key)
                // A missing key gives a null json, and Gson returns null for it, so the caller
                // gets null.
                return Gson().fromJson(json, PkgsBean::class.java)
            }
        } catch (e: Exception) {
            AppLogger.e("MMKVUtils putPkg getPkg：", e)
        }
        return null
    }


    fun removePkg(pkgBean: PkgsBean) {
        if (!TextUtils.isEmpty(pkgBean.key)) mmkvPkgJson?.remove(pkgBean.key)
    }

    fun clearAllPkgs() {
        mmkvPkgJson?.clearAll()
        mmkvPkg?.clearAll()
    }

    /**
     * Returns null on success, otherwise the caught error's message.
     */
    fun initStores(): String? {
        try {
            MMKV.initialize(DownloadMgr.getContext())
            mmkvPkgJson = MMKV.mmkvWithID("downloadpkg-json")
            migrateLegacyPkgs()

            mmkvPkgDebug = MMKV.mmkvWithID("downloadpkg-debug")
        } catch (e: Throwable) {
            e.printStackTrace()
            return e.localizedMessage
        }
        return null
    }

    private fun migrateLegacyPkgs() {
        mmkvPkg = MMKV.mmkvWithID("downloadpkg")
        val allKeysJson = mmkvPkgJson?.allKeys()
        val allKeysLegacy = mmkvPkg?.allKeys()
        // Migration runs only while the JSON store has no keys, so once JSON entries exist the
        // legacy store is no longer read. Entries that fail to decode are dropped, and the legacy
        // store is cleared after the loop either way.
        if (allKeysJson.isNullOrEmpty() && allKeysLegacy != null) {
            if (allKeysLegacy.isNotEmpty()) {
                //需要transfer数据 、大量解析parcelable可能存在不兼容问题
                for (key in allKeysLegacy) {
                    var bean: PkgsBean? = null
                    try {
                        bean = mmkvPkg?.decodeParcelable(key, PkgsBean::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (bean != null) {
                        putPkg(bean)
                        AppLogger.i("transfer迁移成功：$bean")
                    }
                }
                mmkvPkg?.clearAll()
            }
        }
    }


    fun getAllPkg(): HashMap<String, PkgsBean>? {
        // Returns null before initStores. Keys whose JSON fails to parse are left out, because
        // getPkg returns null for them.
        val allKeysJson = mmkvPkgJson?.allKeys() ?: return null
        val map = HashMap<String, PkgsBean>()
        try {
            for (key in allKeysJson) {
                val pkg = getPkg(key)
                if (pkg != null) {
                    map[key] = pkg
                }
            }
        } catch (e: Exception) {
            AppLogger.e("MMKVUtils getAllPkg 失败：", e)
        }
        return map
    }


}
