package route;

import java.util.HashMap;
import java.util.Map;

/**
 * How far along its route a car is: the route point and the pass points reached.
 */
public class RouteProgress {
    public final Route route;
    /** The pass point reached last; -1 while none is. */
    public int passPointIndex = -1;
    /** The route point the car is at. */
    public int index;
    /** Time (s) and distance left at each pass point, by the pass point's index. */
    public final Map<Integer, PassPointEntry> entries = new HashMap<>();

    public RouteProgress(Route route) {
        this.route = route;
    }

    /**
     * Values for one pass point, updated when that point is reached.
     */
    public static class PassPointEntry {
        public final int pointIndex;
        public int leftTime;
        public int leftDistance;
        public boolean arrived;

        public PassPointEntry(int pointIndex, int leftTime, int leftDistance) {
            this.pointIndex = pointIndex;
            this.leftTime = leftTime;
            this.leftDistance = leftDistance;
        }
    }

    /**
     * There is no range check; the caller keeps index within the route's points.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /** True when the car is inside the section [start, end]. */
    public boolean checkSection(int start, int end) {
        // Both ends count: for start 3 and end 5 it holds at index 3, 4 and 5.
        return index >= start && index <= end;
    }

    /**
     * True when index is a pass point's: it is marked arrived, and the time and distance left are
     * taken unless Integer.MIN_VALUE (a forced switch without measured values).
     */
    public boolean checkPassPoint(int index, int leftTime, int leftDistance) {
        // The key is the pass point's index; an unknown one changes nothing and gives false.
        PassPointEntry entry = entries.get(index);
        if (entry == null) {
            return false;
        }
        entry.arrived = true;
        // Integer.MIN_VALUE keeps the value stored before, for time and distance alike.
        if (leftTime != Integer.MIN_VALUE) {
            entry.leftTime = leftTime;
        }
        if (leftDistance != Integer.MIN_VALUE) {
            entry.leftDistance = leftDistance;
        }
        return true;
    }

    public void clear() {
        // Leaves index alone; refresh resets that.
        entries.clear();
        passPointIndex = -1;
    }

    /** The route's road information changed: the car position starts again from the first point. */
    public void refresh() {
        // Entries and passPointIndex stay as they were.
        index = 0;
    }
}
