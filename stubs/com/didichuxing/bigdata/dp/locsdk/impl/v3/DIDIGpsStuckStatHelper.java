// Stand-in for the vendor location SDK's GPS-stuck statistics, running between start and stop.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

public class DIDIGpsStuckStatHelper {
    private static final DIDIGpsStuckStatHelper INSTANCE = new DIDIGpsStuckStatHelper();
    private volatile boolean running;

    public static DIDIGpsStuckStatHelper getInstance() {
        return INSTANCE;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
