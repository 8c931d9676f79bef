/*
 * Plain mutable holder for one attach result: the origin, attached and location coordinates, route
 * indices and shape offset, heading, speed, accuracy, timing values and a validity flag. All
 * fields are public and unchecked, and toString renders them for logging under the label
 * NavigationAttachResult.
 */
package nav.model;

import com.didi.map.outer.model.LatLng;

public class AttachResult {
    public LatLng originPoint;
    public LatLng attached;
    public double shapeOffset;
    public int prePointIndex;
    public int orignalPrePointIndex;
    public int segmentIndex;
    public float direction;
    public LatLng location;
    public boolean isValidAttach;
    public long timeStamp;
    public long localTime;
    public long preProcessTime;
    public float locationAccuracy;
    public float velocity;

    @Override
    public String toString() {
        // Prints all fourteen fields, starting with isValidAttach and location rather than
        // following declaration order.
        return "NavigationAttachResult{" +
                "isValidAttach=" + isValidAttach +
                ", location=" + location +
                ", attached=" + attached +
                ", originPoint=" + originPoint +
                ", segmentIndex=" + segmentIndex +
                ", shapeOffset=" + shapeOffset +
                ", prePointIndex=" + prePointIndex +
                ", orignalPrePointIndex=" + orignalPrePointIndex +
                ", direction=" + direction +
                ", velocity=" + velocity +
                ", localTime=" + localTime +
                ", preProcessTime=" + preProcessTime +
                ", locationAccuracy=" + locationAccuracy +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
