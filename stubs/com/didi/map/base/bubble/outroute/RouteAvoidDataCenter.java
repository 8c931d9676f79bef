// Stand-in for the vendor map SDK's route-avoid tables: the icon types it draws, with each type's
// icon resource name and z-index (traffic events 9 to 12 above the others, the highlight 3 on top).
package com.didi.map.base.bubble.outroute;

import java.util.HashMap;

public class RouteAvoidDataCenter {
    public static final HashMap<Integer, String> iconResMap = new HashMap<>();
    public static final HashMap<Integer, Integer> iconZIndexMap = new HashMap<>();

    static {
        for (int type = 1; type <= 12; type++) {
            iconResMap.put(type, "route_avoid_icon_" + type);
            iconZIndexMap.put(type, type == 3 ? 30 : type >= 9 ? 20 : 10);
        }
    }
}
