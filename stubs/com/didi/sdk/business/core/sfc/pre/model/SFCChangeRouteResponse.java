// Stand-in for the vendor SFC (carpool) model SFCChangeRouteResponse: the server's answer.
package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class SFCChangeRouteResponse extends BaseNetResponse {
}
