/*
 * Supplies the upgrade module's DiskCacheManager settings by reading app-wide singletons for the
 * current activity, build info, user session, city, location and language. Nothing is cached, so
 * every getter reads the holders at call time. The notification strings are resolved through
 * getContext(), so they follow whichever context that method picks. The class is open, so a
 * subclass can override any value, such as getUpgradeInfo(), which returns null here.
 */
package upgrade.config

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStack
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.business.api.LanguageHolder
import com.didi.sdk.business.api.LocationProvider.LocationModel
import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.business.upgrade.api.R

open class SimpleUpgradeConfigAdapter : DiskCacheManager {
    override fun getNotifyText(): String {
        return context.resources.getString(R.string.hh_upgrade_notify_text)
    }

    override fun getNotifyTicker(): String {
        return context.resources.getString(R.string.hh_upgrade_notify_ticker)
    }

    override fun getFragmentActivity(): FragmentActivity? {
        return ActivityStack.getInstance().topFragmentActivity
    }

    override fun getChannel(): String? {
        return ThemeConfig.getInstance().channel
    }

    override fun getActivity(): Activity? {
        return BusinessApi.getInstance().currentActivity
    }

    override fun getNotifyTitle(): String {
        // The resource string is a format pattern whose placeholder is filled with ThemeConfig's
        // versionName.
        return String.format(context.resources.getString(R.string.hh_upgrade_notify_title), ThemeConfig.getInstance().versionName)
    }

    override fun getApiHost(): String {
        return API_HOST
    }

    override fun getVersionCode(): Int {
        return ThemeConfig.getInstance().versionCode
    }

    // No upgrade info is supplied by this adapter.
    override fun getUpgradeInfo(): UpgradeInfo? {
        return null
    }

    override fun getBusinessId(): Int {
        // Any failure gives 0: a null id, a non-numeric id such as "12a" (NumberFormatException
        // from toInt), or an exception thrown by UserSession itself.
        return try {
            val businessId: String? = UserSession.getInstance().getBusinessId()
            if (businessId != null) {
                businessId.toInt();
            } else {
                0;
            }
        } catch (t: Throwable) {
            0
        }
    }

    override fun getCityId(): String? {
        return CityLocationHolder.getInstance().cityId.toString()
    }

    override fun getContext(): Context {
        // Prefer the current activity, fall back to the application context.
        var context: Context? = BusinessApi.getInstance().currentActivity
        if (context == null) {
            context = BusinessApi.getInstance().appContext
        }
        // Throws NullPointerException when both the current activity and the app context are null,
        // and the notification getters fail with it.
        return context!!
    }

    override fun getLanguage(): String? {
        return LanguageHolder.getInstance().language
    }

    override fun getLatitude(): Double {
        val locationModel: LocationModel? = CityLocationHolder.getInstance().lastLocation
        // With no last location this returns 0.0, which callers cannot tell apart from a real zero
        // coordinate; getLongitude follows the same rule.
        return locationModel.takeIf { it != null }?.latitude ?: 0.0
    }

    override fun getLongitude(): Double {
        val locationModel: LocationModel? = CityLocationHolder.getInstance().lastLocation
        return locationModel.takeIf { it != null }?.longitude ?: 0.0
    }

    override fun getPhone(): String? {
        return UserSession.getInstance().phone
    }

    override fun getTicket(): String? {
        return UserSession.getInstance().ticket
    }

    override fun getUserId(): String? {
        return UserSession.getInstance().userId
    }

    override fun isDebuggable(): Boolean {
        return ThemeConfig.getInstance().isDebuggable
    }

    companion object {
        /**
         * Returned unchanged by getApiHost(); being internal, it is visible only within this
         * module.
         */
        internal const val API_HOST: String = "https://apm.example"
    }
}
