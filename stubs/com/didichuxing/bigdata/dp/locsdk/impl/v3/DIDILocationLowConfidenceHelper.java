// Stand-in for the vendor location SDK's low-confidence state.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

/**
 * Single shared volatile flag, false until set.
 */
public class DIDILocationLowConfidenceHelper {
    private static final DIDILocationLowConfidenceHelper INSTANCE = new DIDILocationLowConfidenceHelper();
    private volatile boolean lowConfidence;

    public static DIDILocationLowConfidenceHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLowConfidence() {
        return lowConfidence;
    }

    public void setLowConfidence(boolean low) {
        lowConfidence = low;
    }
}
