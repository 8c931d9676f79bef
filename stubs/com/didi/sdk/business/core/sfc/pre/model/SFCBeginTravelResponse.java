// Stand-in for the vendor SFC (carpool) model SFCBeginTravelResponse: the server's answer.
package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class SFCBeginTravelResponse extends BaseNetResponse {
}
