// Stand-in for the vendor location SDK's listener of location updates (fixes, status, errors).
package com.didichuxing.bigdata.dp.locsdk;

public interface DIDILocationListener {
    void onLocationChanged(DIDILocation location);

    default void onStatusUpdate(String provider, int status, String extras) {
    }

    default void onLocationError(int errCode, ErrInfo errInfo) {
    }
}
