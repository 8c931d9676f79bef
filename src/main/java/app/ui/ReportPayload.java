/*
 * Mutable holder for one report item: an index, an enabled flag, fix info, an event name, string
 * parameters and an event detail, read and written through plain accessors or the public fields
 * directly. No setter validates or copies its argument, so null is accepted, and setParams keeps
 * the caller's map itself, meaning later changes to that map show through getParams.
 */
package app.ui;

import com.didi.sdk.keyreport.reportparameter.input.FixInfo;
import com.didi.sdk.keyreport.unity.EventDetail;

import java.util.HashMap;

public class ReportPayload {
    public int index;
    public boolean enabled;
    public FixInfo fixInfo;
    public String eventName;
    public HashMap<String, String> params;
    public EventDetail eventDetail;

    public FixInfo getFixInfo() {
        return fixInfo;
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }

    public int getIndex() {
        return index;
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public HashMap<String, String> getParams() {
        return params;
    }

    public void setEventDetail(EventDetail ed) {
        eventDetail = ed;
    }

    public String getEventName() {
        return eventName;
    }

    public EventDetail getEventDetail() {
        return eventDetail;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setEventName(String name) {
        eventName = name;
    }

    public void setFixInfo(FixInfo fi) {
        fixInfo = fi;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
