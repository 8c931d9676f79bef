package logging

import android.util.Log
import com.didichuxing.bigdata.dp.locsdk.common.DLocation

/**
 * Logs a fix that the location code dropped, with the reason it was dropped.
 */
object LocationLogger {

    @JvmStatic
    fun log(reason: String, location: DLocation) {
        // Only position and accuracy are written, at warn level.
        Log.w("LocationLogger", "$reason: ${location.latitude},${location.longitude} acc=${location.accuracy}")
    }
}
