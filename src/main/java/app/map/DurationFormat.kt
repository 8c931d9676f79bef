/*
 * Turns a count of seconds into a localized minutes-and-seconds string, clamping negative input to
 * zero before splitting it.
 */
package app.map

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.foundation.map.R
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

object DurationFormat {
    @JvmStatic
    fun formatDuration(timeUnitSecond: Long): String {
        val seconds =  if(timeUnitSecond >= 0){
            timeUnitSecond
        } else{
            0L
        }
        val minutes: Long = TimeUnit.SECONDS.toMinutes(seconds);
        // The remainder after whole minutes: for 125 seconds, minutes is 2 and second is 125 - 120
        // = 5.
        val second: Long = seconds - TimeUnit.MINUTES.toSeconds(minutes)
        return String.format(
            BusinessApi.getInstance().appContext
                .getString(R.string.common_txt_minute_second),
            minutes, second)
    }
}
