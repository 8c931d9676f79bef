/*
 * Maps a package entry to files under one of two app-specific directories, a cache one and a temp
 * one. Each directory is found on first use from external files storage, or from internal files
 * when that is null, and is then kept for later calls. An entry with a type goes under a folder
 * named by that type, then by its key. Every path is checked by resolveInDir before use.
 */
package download.storage

import android.content.Context
import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean
import java.io.File

object PkgCache {

    private var sCacheDir: String = ""
    private var sTempCacheDir: String = ""

    internal fun getTempFile(dataBean: UpdateBean.PkgsBean): File {
        return if (!TextUtils.isEmpty(dataBean.type)) {
            getTempFile("${dataBean.type}${File.separator}${dataBean.key}")
        } else {
            getTempFile(dataBean.key)
        }
    }

    private fun getTempFile(pkgPath: String): File {
        val cacheDir = getTempCacheDir(DownloadMgr.getContext())
        return resolveInDir(cacheDir, pkgPath)
    }

    private fun resolveInDir(baseDir: String, pkgPath: String): File {
        val base = File(baseDir).canonicalFile
        val target = File(base, pkgPath).canonicalFile
        // Canonical paths resolve '..' and symlinks, so a key like '../x' that lands outside base
        // is refused. The separator suffix stops a sibling such as 'pkgdownload2' from passing a
        // plain prefix test.
        if (target != base && !target.path.startsWith(base.path + File.separator)) {
            throw SecurityException("Package path outside of cache directory: $pkgPath")
        }
        return File(baseDir, pkgPath)
    }

    internal fun getCacheDir(context: Context): String {
        // An empty string means not yet resolved, and after the first call the path stays fixed.
        if (TextUtils.isEmpty(sCacheDir)) {
            sCacheDir = (context.getExternalFilesDir("pkgdownload") ?: File(
                context.filesDir,
                "pkgdownload"
            )).absolutePath
        }
        return sCacheDir
    }

    private fun getCacheFile(pkgPath: String): File {
        val cacheDir = getCacheDir(DownloadMgr.getContext())
        return resolveInDir(cacheDir, pkgPath)
    }

    fun getCacheFile(dataBean: UpdateBean.PkgsBean): File {
        return if (!TextUtils.isEmpty(dataBean.type)) {
            getCacheFile("${dataBean.type}${File.separator}${dataBean.key}")
        } else {
            getCacheFile(dataBean.key)
        }
    }

    internal fun getTempCacheDir(context: Context): String {
        if (TextUtils.isEmpty(sTempCacheDir)) {
            sTempCacheDir =
                (context.getExternalFilesDir("pkgsdownload_temp") ?: File(context.filesDir, "pkgsdownload_temp")).absolutePath
        }
        return sTempCacheDir
    }

    internal fun getPkgsZip(pkgsBean: UpdateBean.PkgsBean): File {
        // The temp entry path is used as a directory that holds the zip.
        return File(getTempFile(pkgsBean), "pkgs.zip")
    }
}
