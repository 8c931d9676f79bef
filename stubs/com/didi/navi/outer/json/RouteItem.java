// Stand-in for the vendor navigation SDK's route item of a route answer.
package com.didi.navi.outer.json;

public class RouteItem {
}
