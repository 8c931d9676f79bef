// Stand-in for the vendor location SDK's listener of fixes from a location plugin.
package com.didichuxing.bigdata.dp.locsdk.common

interface DLocationListener {
    fun onLocationChanged(location: DLocation)
}
