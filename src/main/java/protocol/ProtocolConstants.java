package protocol;

import com.didi.map.outer.model.LatLng;

/**
 * Holders of the route-guide protocol answers.
 */
public class ProtocolConstants {
    public static class SegmentInfo {
        public int startIndex;
        public int endIndex;
        public int status;
    }

    public static class RouteConfig {
        public int strategy;
    }

    public static class StepInfo {
        public int pointIndex;
        public String text;
    }

    public static class GuideInfo {
        public int distance;
        public String text;
    }

    public static class RouteSegment {
        public LatLng start;
        public LatLng end;
    }

    public static class LightInfo {
        public int count;
    }

    /** Whether the next manoeuvres interact, at which position and over what distance (m). */
    public static class Interaction {
        public boolean interact;
        public int distance;
        public int pos;
    }

    public static class RouteBundle {
        public int segmentLeftDistance;
    }

    public static class BoundingBox {
        public LatLng southwest;
        public LatLng northeast;
    }

    public static class RouteProgress {
        public int pointIndex;
        public int leftDistance;
        public int leftTime;
    }
}
