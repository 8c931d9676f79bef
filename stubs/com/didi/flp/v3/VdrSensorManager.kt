// Stand-in for the vendor FLP SDK's V3 sensor manager: its sensor listeners are served by the
// app's sensor hub, vdr.LocationCache.
package com.didi.flp.v3

import vdr.LocationCache

class VdrSensorManager private constructor() {

    companion object {
        private val instance = VdrSensorManager()

        @JvmStatic
        fun getInstance(): VdrSensorManager = instance
    }

    fun addListener(listener: LocationCache.SensorListener) = LocationCache.getInstance().addListener(listener)

    fun removeListener(listener: LocationCache.SensorListener) = LocationCache.getInstance().removeListener(listener)
}
