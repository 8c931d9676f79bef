// Stand-in for the vendor map SDK's bubble of a route that avoids an intersection.
package com.didi.map.base.bubble.outroute;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class NavRouteAvoidInterInfo {
    public long iconId;
    public int iconType;
    public float angle;
    public LatLng iconPosition;
    public String iconHint;
    public String imgUrl;
    public List<LatLng> geos;
    public String labelTitle;
    public String labelDesc;
    public String locDescription;
    public int explainType;
    /** An area of interest rather than a point: drawn as no icon. */
    public boolean aoi;

    public boolean isAOI() {
        return aoi;
    }
}
