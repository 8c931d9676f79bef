/*
 * Plain public-field holder for one route node's type, lengths, offsets and indices.
 */
package nav.model;

public class RouteNode {
    //包含type、距离和相对坐标点等基础信息
    public int type;
    public int actionLength;
    public double shapeOffset;
    public float offsetRate;
    public int segmentIndex;
    public int intersection;
    public int pointIndex;
}
