// Stand-in for the vendor location SDK's plain fix used by the location plugins.
package com.didichuxing.bigdata.dp.locsdk.common

open class DLocation(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var accuracy: Float = 0f,
    var bearing: Float = 0f,
    var speed: Float = 0f
)
