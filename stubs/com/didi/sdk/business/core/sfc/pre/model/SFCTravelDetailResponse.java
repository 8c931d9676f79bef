// Stand-in for the vendor SFC (carpool) model SFCTravelDetailResponse: the server's answer.
package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class SFCTravelDetailResponse extends BaseNetResponse {
}
