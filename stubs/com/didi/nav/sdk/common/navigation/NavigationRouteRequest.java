// Stand-in for the vendor navigation SDK's route request and its callback.
package com.didi.nav.sdk.common.navigation;

import route.Route;

public interface NavigationRouteRequest {
    interface RouteCallback {
        void onSuccess(Route route, String recommendInfo);

        void onFailure(String errorMessage);
    }
}
