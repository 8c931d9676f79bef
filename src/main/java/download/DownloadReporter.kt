/*
 * Builds EngineTracker instances for download events and reports indicators and results through
 * them. Callers first get a tracker from buildTrack, then pass it with an indicator to
 * reportIndicator or reportDownloadResult. Each report attaches the current "o_xenv" environment,
 * read from DownloadMgr's config at call time. buildPkgParams assembles the same environment plus
 * an optional package type for other events.
 */
package download

import android.text.TextUtils
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.core.DownloadMgr
import tracker.EngineTracker
import trackconfig.TrackConfig

internal object DownloadReporter {

    /**
     * Reports the result of an indicator together with the current environment.
     */
    internal fun reportDownloadResult(
        track: EngineTracker,
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String = "",
        errorCode: Int = 0,
    ) {
        val extras = HashMap<String, Any>().apply {
            put("o_xenv", DownloadMgr.getConfig().getEnv())
        }
        track.trackResult(indicator, success, errorMsg, errorCode, extras)
    }

    /**
     * Common params for download events: package type and environment.
     */
    internal fun buildPkgParams(pkgType: String?): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            // isEmpty is true for both null and "", so o_pkgtype is left out for either, and the
            // assertion below only runs on a non-empty value.
            if (!TextUtils.isEmpty(pkgType)) {
                put("o_pkgtype", pkgType!!)
            }
            put("o_xenv", DownloadMgr.getConfig().getEnv())
        }
    }

    internal fun buildTrack(
        moduleName: String? = null,
        moduleVersion: String? = null,
        pageUrl: String? = null,
    ): EngineTracker {
        val config = TrackConfig().apply {
            sdkType = "Offline"
            sdkVersion = "1.9.4"
            // Null or empty arguments leave the config's own values for these fields in place.
            if (!TextUtils.isEmpty(moduleName)) this.moduleName = moduleName
            if (!TextUtils.isEmpty(moduleVersion)) this.moduleVersion = moduleVersion
            if (!TextUtils.isEmpty(pageUrl)) this.pageUrl = pageUrl
        }
        return EngineTracker(config)
    }

    /**
     * Reports an indicator together with the current environment.
     */
    internal fun reportIndicator(track: EngineTracker, indicator: EngineItem.CommonIndicator) {
        val extras = HashMap<String, Any>().apply {
            put("o_xenv", DownloadMgr.getConfig().getEnv())
        }
        track.trackIndicator(indicator, extras)
    }
}
