// Stand-in for the vendor navigation SDK's reason a driver left the route.
package com.didi.navi.core.model;

public class DriverYawReason {
}
