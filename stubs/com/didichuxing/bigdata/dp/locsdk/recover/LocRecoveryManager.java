// Stand-in for the vendor location SDK's recovery strategies.
package com.didichuxing.bigdata.dp.locsdk.recover;

public class LocRecoveryManager {
    public enum RecoveryStrategy {
        RESTART, DEGRADE
    }
}
