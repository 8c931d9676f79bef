// Stand-in for the vendor map SDK's icon telling why a route is unusual.
package com.didi.map.core.element;

public class ReasonForUnreasonableRouteIconParam {
}
