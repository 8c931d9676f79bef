// Stand-in for the vendor navigation SDK's (obfuscated) route answer message. The vendor's wire
// format is not at hand: this one reads the plain layout described at parseFrom.
package r3;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.didi.map.outer.model.LatLng;

import route.Route;
import z9.TrafficStatus;

public class RouteResponse {
    public ArrayList<Route> routes = new ArrayList<>();

    /**
     * Reads an answer written as: route count (int); per route its key (UTF), time in minutes
     * (int), distance in metres (int), point count (int) and per point latitude and longitude
     * (doubles), traffic count (int) and per traffic coorStart, coorEnd (indexes into the points)
     * and status (ints), then its guide data length (int) and bytes.
     */
    public static RouteResponse parseFrom(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        RouteResponse response = new RouteResponse();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String key = in.readUTF();
            Route route = new Route(in.readInt(), in.readInt());
            route.setRouteKey(key);
            readPoints(in, route.points);
            int traffics = in.readInt();
            for (int j = 0; j < traffics; j++) {
                TrafficStatus status = new TrafficStatus();
                status.coorStart = in.readInt();
                status.coorEnd = in.readInt();
                status.status = in.readInt();
                route.traffics.add(status);
            }
            byte[] rgdata = new byte[in.readInt()];
            in.readFully(rgdata);
            route.rgdata = rgdata;
            response.routes.add(route);
        }
        return response;
    }

    /** Reads a point count (int) and per point its latitude and longitude (doubles) into points. */
    public static void readPoints(DataInputStream in, List<LatLng> points) throws IOException {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            points.add(new LatLng(in.readDouble(), in.readDouble()));
        }
    }
}
