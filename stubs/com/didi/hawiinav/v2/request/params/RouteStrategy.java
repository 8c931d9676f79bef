// Stand-in for the vendor navigation SDK's route strategy of a request.
package com.didi.hawiinav.v2.request.params;

public class RouteStrategy {
}
