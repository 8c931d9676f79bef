/*
 * Serializable holder for a list of WayPointDataPair results, plus a fixed string key.
 */
package com.sdk.address.waypoint.enetity;

import com.sdk.poibase.WayPointDataPair;

import java.io.Serializable;
import java.util.ArrayList;

public class WayPointResult implements Serializable {


    public static final String EXTRA_WAY_POINT_RESULT = "ExtraWayPointResult";

    /**
     * Stays null until a caller assigns it, since nothing here creates the list.
     */
    public ArrayList<WayPointDataPair> results;
}
