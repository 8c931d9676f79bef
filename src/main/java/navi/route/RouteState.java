/*
 * Mutable snapshot of routing progress: endpoints, passed points, last attach result, yaw, start
 * heading, accuracy, current route id and velocity; encrypted_param starts null.
 */
package navi.route;

import nav.model.AttachResult;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class RouteState {
    public LatLng fromPoint;

    public LatLng toPoint;

    public List<LatLng> passedPoint;

    public AttachResult lastAttached;

    public int yaw;

    public float fromAngle;

    public String curRouteid;

    public byte[] encrypted_param = null;

    public int fromAccuracy;

    public float dromVelocity;
}
