// Stand-in for the vendor navigation SDK's route downloader: it holds the request parameters of
// the routes it downloads.
package com.didi.navi.outer.json;

public interface RouteDownloader {
    /** The parameters of the driver route request this downloader sends. */
    DriverRouteParamReq doParamGet();
}
