// Stand-in for the vendor location SDK's GNSS calibration extra of a fix.
package com.didichuxing.bigdata.dp.locsdk.common

class DLocationExtraGNSSCalInfo : DLocationExtra
