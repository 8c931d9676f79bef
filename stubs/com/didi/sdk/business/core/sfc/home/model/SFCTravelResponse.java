// Stand-in for the vendor carpool (SFC) SDK's travel-list answer: data lists the driver's travels.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import java.util.List;

public class SFCTravelResponse extends BaseNetResponse {
    public List<Travel> data;

    public static class Travel {
    }
}
