// Stand-in for the vendor carpool (SFC) SDK's home activity-entry answer: data lists the entries.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import java.util.List;

public class SFCActResponse extends BaseNetResponse {
    public List<Act> data;

    public static class Act {
    }
}
