package app.wave.stats;

import java.util.Comparator;

public final class CenterComparator implements Comparator<Segment> {

    public static final CenterComparator INSTANCE = new CenterComparator();

    @Override
    public int compare(Segment o1, Segment o2) {
        // The float difference is truncated, so centers less than 1 apart compare as equal. For
        // example, 2.3 and 2.9 give 0.
        return (int) (o1.center - o2.center);
    }
}
