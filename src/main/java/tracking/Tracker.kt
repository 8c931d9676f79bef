package tracking

import android.util.Log

/**
 * Tracking log of the speech resource module: lines are written only while enabled.
 */
object Tracker {

    @JvmStatic
    var isEnabled = false

    @JvmStatic
    fun log(msg: String) {
        if (isEnabled) {
            Log.i("SpeechRes", msg)
        }
    }
}
