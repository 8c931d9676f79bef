/*
 * Mutable holder with public fields for visibility, route style and attach result.
 */
package navigation;

import nav.model.AttachResult;
import nav.model.RouteStyle;

public class MapStateHolder {
    public boolean visible;
    public RouteStyle routeStyle;
    public AttachResult attachResult;
}
