package app.navi2;

import com.didi.common.map.model.LatLng;

/**
 * What a navigation of an order starts, pauses or resumes with: the order, its business type and destination.
 */
public class NaviParams {
    /**
     * No field is filled here; each stays null or zero until the caller sets it.
     */
    public String orderId;
    public int bizType;
    public LatLng destination;
}
