// Stand-in for the vendor location SDK's update options: who asks and how often.
package com.didichuxing.bigdata.dp.locsdk;

public class DIDILocationUpdateOption {
    public enum IntervalMode { SUPER_HIGH_FREQUENCY, HIGH_FREQUENCY, NORMAL, LOW_FREQUENCY }

    private String moduleKey;
    private IntervalMode intervalMode = IntervalMode.NORMAL;

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public String getModuleKey() {
        return moduleKey;
    }

    public void setIntervalMode(IntervalMode intervalMode) {
        this.intervalMode = intervalMode;
    }

    public IntervalMode getIntervalMode() {
        return intervalMode;
    }
}
