// Stand-in for the vendor location SDK's GNSS calibration extra of a fix: the position error
// the fusion measured against the GNSS fix, in metres.
package com.didichuxing.bigdata.dp.locsdk.common

class DLocationExtraGNSSCalInfo(var errorMeters: Float = 0f) : DLocationExtra
