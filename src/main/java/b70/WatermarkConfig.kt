package b70

import android.app.Application
import java.util.HashMap

/**
 * What the watermark SDK reads from the app: its switch and server, the driver and city, the
 * container a page runs in, and the app build.
 */
interface WatermarkConfig {
    fun apolloKey(): String
    fun apiUrl(): String
    fun cityId(): String?
    fun extraParams(): HashMap<String, Any>?
    fun driverId(): String?
    fun containerName(container: Any): String
    fun getPlatformType(): Int
    fun token(): String?
    fun phone(): String?
    fun versionName(): String
    fun getApplication(): Application
}
