// Stand-in for the vendor navigation SDK's distances of a drive.
package com.didi.navi.outer.navigation;

public class DriverDistanceInfo {
}
