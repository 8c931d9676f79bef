package version

import com.didi.sdk.business.api.BusinessApi

/**
 * The version the coverage data belongs to: the app's version name.
 */
object VersionInfo {
    @JvmStatic
    fun coverageVersion(): String {
        val context = BusinessApi.getInstance().appContext
        // A missing version name gives an empty string, never null.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
