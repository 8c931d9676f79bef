/*
 * Contract for fetching routes: download takes a start GPS location, destination, via points and
 * DriverInfo and returns a RouteDownloader, with separate cancel and release calls.
 */
package navi.route;

import nav.model.GpsLocation;
import model.RequestConfig;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.json.RouteDownloader;

import java.util.List;

public interface RouteRequest {

    RouteDownloader download(GpsLocation fromLoc, LatLng toPt, List<LatLng> viaPoints,
                             DriverInfo driverInfo);

    RequestConfig getRequestConfig();

    void cancelRequest();

    void release();

}
