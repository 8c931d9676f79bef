// Stand-in for the vendor navigation SDK's (obfuscated) traffic status of a stretch of route: its
// point range, kind and ends.
package z9;

import com.didi.map.outer.model.LatLng;

public class TrafficStatus {
    public int eventId;
    public int eventType;
    public int informType;
    public int shapeType;
    public int speed;
    public int coorStart;
    public int coorEnd;
    public double beginShapeOffRatio;
    public double endShapeOffRatio;
    public int status;
    public LatLng startPoint;
    public LatLng endPoint;
}
