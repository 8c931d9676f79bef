// Stand-in for the vendor navigation SDK's route search result: the routes, an error message and a recommendation.
package com.didi.navi.outer.navigation;

import java.util.ArrayList;

import route.Route;

public class SearchRouteResultWrapper {
    public final ArrayList<Route> routes;
    public final String errMessage;
    public final String recommendInfo;

    public SearchRouteResultWrapper(ArrayList<Route> routes, String errMessage, String recommendInfo) {
        this.routes = routes;
        this.errMessage = errMessage;
        this.recommendInfo = recommendInfo;
    }

    public ArrayList<Route> getRoutes() {
        return routes;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public String getRecommendInfo() {
        return recommendInfo;
    }
}
