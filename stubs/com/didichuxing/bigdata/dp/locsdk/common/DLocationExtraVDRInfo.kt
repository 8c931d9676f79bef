// Stand-in for the vendor location SDK's VDR extra of a fix: tunnel slope and confidence codes
// (-1: none).
package com.didichuxing.bigdata.dp.locsdk.common

class DLocationExtraVDRInfo(
    var slopeStatus: Int = -1,
    var lowConfidenceStatus: Int = -1
) : DLocationExtra
