// Stand-in for the vendor location SDK's update options: who asks (the module key, which is the
// business token) and how often; resident requests stay across pages.
package com.didichuxing.bigdata.dp.locsdk;

public class DIDILocationUpdateOption {
    public enum IntervalMode {
        SUPER_HIGH_FREQUENCY(500), HIGH_FREQUENCY(1000), NORMAL(3000), LOW_FREQUENCY(9000), BATTERY_SAVE(36000);

        public final long millis;

        IntervalMode(long millis) {
            this.millis = millis;
        }
    }

    private String moduleKey;
    private IntervalMode intervalMode = IntervalMode.NORMAL;
    private boolean resident;

    public void setModuleKey(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    public void setIntervalMode(IntervalMode intervalMode) {
        this.intervalMode = intervalMode;
    }

    public IntervalMode getIntervalMode() {
        return intervalMode;
    }

    public boolean isResident() {
        return resident;
    }

    public void setResident(boolean resident) {
        this.resident = resident;
    }

    public String getBizToken() {
        return moduleKey;
    }

    public void setBizToken(String bizToken) {
        this.moduleKey = bizToken;
    }

    @Override
    public String toString() {
        return "Option{" + intervalMode + ",biz=" + moduleKey + "}";
    }
}
