// Stand-in for the vendor POI-select SDK's HpDepartureMarker: the departure pin; its drop
// animation ends with finish(), which calls the registered callback.
package com.didi.sdk.map.mappoiselect.hpdeparturemarker;

import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;

public class HpDepartureMarker {
    private DepartureMarkerView.OnFinishCallback onFinishCallback;

    public void setOnFinishCallback(DepartureMarkerView.OnFinishCallback callback) {
        this.onFinishCallback = callback;
    }

    public void finish() {
        if (onFinishCallback != null) {
            onFinishCallback.onFinish();
        }
    }
}
