// Stand-in for the vendor POI-select SDK's DepartureMarkerView: its finish callback.
package com.didi.sdk.map.mappoiselect.widget;

public class DepartureMarkerView {
    public interface OnFinishCallback {
        void onFinish();
    }
}
