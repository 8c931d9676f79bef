package appinfo

import com.didi.sdk.business.api.BusinessApi

/**
 * Facts about the running app.
 */
object AppInfo {
    /**
     * This is null while the business API has no application context.
     */
    @JvmStatic
    fun getPackageName(): String? = BusinessApi.getInstance().appContext?.packageName
}
