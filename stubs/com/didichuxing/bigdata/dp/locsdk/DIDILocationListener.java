// Stand-in for the vendor location SDK's listener of location updates.
package com.didichuxing.bigdata.dp.locsdk;

public interface DIDILocationListener {
    void onLocationChanged(DIDILocation location);
}
