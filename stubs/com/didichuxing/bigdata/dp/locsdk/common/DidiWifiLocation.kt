// Stand-in for the vendor location SDK's Wi-Fi fix.
package com.didichuxing.bigdata.dp.locsdk.common

class DidiWifiLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var accuracy: Float = 0f,
    var time: Long = 0L
)
