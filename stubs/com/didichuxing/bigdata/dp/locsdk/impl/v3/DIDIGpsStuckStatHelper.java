// Stand-in for the vendor location SDK's GPS-stuck statistics (not rebuilt): start and stop do
// nothing.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

public class DIDIGpsStuckStatHelper {
    private static final DIDIGpsStuckStatHelper INSTANCE = new DIDIGpsStuckStatHelper();

    public static DIDIGpsStuckStatHelper getInstance() {
        return INSTANCE;
    }

    public void start() {
    }

    public void stop() {
    }
}
