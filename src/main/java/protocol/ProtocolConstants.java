package protocol;

/**
 * Holders of the route-guide protocol answers.
 */
public class ProtocolConstants {
    public static class SegmentInfo {
    }

    public static class RouteConfig {
    }

    public static class StepInfo {
    }

    public static class GuideInfo {
    }

    public static class RouteSegment {
    }

    public static class LightInfo {
    }

    /** Whether the next manoeuvres interact, at which position and over what distance (m). */
    public static class Interaction {
        public boolean interact;
        /**
         * Meaningful together with interact and pos from the same answer.
         */
        public int distance;
        public int pos;
    }

    public static class RouteBundle {
        /**
         * Distance still left on the current segment.
         */
        public int segmentLeftDistance;
    }

    public static class BoundingBox {
    }

    public static class RouteProgress {
    }
}
