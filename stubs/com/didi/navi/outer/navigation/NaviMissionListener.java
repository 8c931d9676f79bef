// Stand-in for the vendor navigation SDK's listener of navigation missions.
package com.didi.navi.outer.navigation;

public interface NaviMissionListener {
}
