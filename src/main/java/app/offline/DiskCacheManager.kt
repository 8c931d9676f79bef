package app.offline

import com.didichuxing.pkg.download.OfflinePkgMgr

/**
 * The offline web bundles on disk: usable once their folder is there.
 */
object DiskCacheManager {
    /**
     * This is false both when the root folder is missing and when the path is a plain file.
     */
    fun isEnabled(): Boolean = OfflinePkgMgr.get().rootDir.isDirectory
}
