/*
 * Exposes a route as its list of points and its list of way-point descriptors.
 */
package nav.model;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationNodeDescriptor;

import java.util.List;

public interface RouteInfo {
    List<LatLng> getRoutePoints();
    List<NavigationNodeDescriptor> getWayPoints();
}
