// Stand-in for the vendor FLP SDK's utils: the last ephemeris file downloaded ("" for none).
package com.didi.flp.v3

object Utils {
    @JvmField
    var sLastSuccessEphemerisFilePath: String = ""
}
