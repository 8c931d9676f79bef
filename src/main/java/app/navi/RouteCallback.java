/*
 * Receives a changed route and engine events during navigation.
 */
package app.navi;

import com.didi.hawiinav.core.engine.car.EngineEvents;

import route.Route;

public interface RouteCallback {

    public void onRouteChanged(Route route);

    public void onEvent(EngineEvents.Event event);
}
