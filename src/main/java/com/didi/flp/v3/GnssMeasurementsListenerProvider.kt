/*
 * Returns a new GNSS measurements callback on each call, and that callback posts every event
 * string to vdrThreadDispatcher() to be forwarded to native code.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import vdr.GnssMeasurementsCallback

object GnssMeasurementsListenerProvider : () -> GnssMeasurementsCallback {

    override fun invoke(): GnssMeasurementsCallback =
        object : GnssMeasurementsCallback {
            override fun onGnssMeasurements(eventArgs: String?) {
                vdrThreadDispatcher().post {
                    // A null event is still posted, but nothing is forwarded.
                    if (eventArgs != null) {
                        JniUtils.setGNSSMeasurements(eventArgs)
                    }
                }
            }
        }
}
