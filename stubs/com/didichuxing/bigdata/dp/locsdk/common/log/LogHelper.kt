// Stand-in for the vendor location SDK's log helper: lines go to the platform log.
package com.didichuxing.bigdata.dp.locsdk.common.log

import android.util.Log

object LogHelper {
    @JvmStatic
    fun log(msg: String) {
        Log.i("DLocation", msg)
    }
}
