// Stand-in for the vendor common-map MapVendor: the map engines a map can be created with.
package com.didi.common.map;

public enum MapVendor {
    DIDI, TENCENT, GOOGLE, AMAP, DMAP_ONLY, EMPTY_MAP
}
