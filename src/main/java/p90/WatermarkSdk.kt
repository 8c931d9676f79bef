/*
 * Builds an anonymous WatermarkConfig inside init and passes it to SdkInitializer.init. The config
 * returns two fixed constants for key and endpoint. City, driver, token, phone, version and
 * platform type are read from app-wide singletons each time a getter is called, so they reflect
 * the current session rather than values captured at init. release only forwards to
 * SdkInitializer.startWatermark.
 */
package p90

import android.app.Application
import b70.WatermarkConfig
import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.business.api.DriverInfoHolder
import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.foundation.hybrid.model.HybridModel
import com.didi.sdk.foundation.hybrid.view.HybridView
import com.didi.sdk.foundation.passport.PassportManager
import java.util.HashMap
import kotlin.jvm.JvmStatic
import x60.SdkInitializer

/**
 * 司机端初始化入口
 */
object WatermarkSdk {

    /**
     * Both constants are returned unchanged by apolloKey and apiUrl in the config that init
     * builds.
     */
    const val APOLLO_KEY: String = "driver_watermark_enable"
    const val API_URL: String = "https://guard.saas.example/api/driver/watermark/getImage"

    @JvmStatic
    fun init(application: Application) {
        SdkInitializer.init(object : WatermarkConfig {
            override fun apolloKey(): String {
                return APOLLO_KEY
            }

            override fun apiUrl(): String {
                return API_URL
            }

            override fun cityId(): String? {
                // toString is applied to the holder's cityId, so the config always hands over the
                // city id in its text form.
                return CityLocationHolder.getInstance().cityId.toString()
            }

            override fun extraParams(): HashMap<String, Any>? {
                return null
            }

            override fun driverId(): String? {
                return DriverInfoHolder.getInstance().driverId
            }

            override fun containerName(container: Any): String {
                // Hybrid containers are identified by their model's URL, others by class name
                return if (container is HybridView) container.hybridModel?.url ?: "" else container.javaClass.simpleName
            }

            override fun getPlatformType(): Int {
                // A missing or non-numeric platform type falls back to 2; for example "3" yields
                // 3, while "x" or null yields 2.
                return ThemeConfig.getInstance().platformType?.toIntOrNull() ?: 2
            }


            override fun token(): String? {
                return UserSession.getInstance().token
            }

            override fun phone(): String? {
                return PassportManager.getInstance().phone
            }

            override fun versionName(): String {
                return ThemeConfig.getInstance().versionName
            }

            // The anonymous config captures the Application passed to init and returns that same
            // instance.
            override fun getApplication(): Application {
                return application
            }
        })
    }

    @JvmStatic
    fun release() {
        // Only forwards to SdkInitializer.startWatermark and reads no state of this object.
        SdkInitializer.startWatermark()
    }
}
