package app.wave.stats;

import java.util.Comparator;

public final class CenterComparator implements Comparator<Segment> {

    public static final CenterComparator INSTANCE = new CenterComparator();

    @Override
    public int compare(Segment o1, Segment o2) {
        // Centers are compared by value, so centers less than 1 apart still order correctly. For
        // example, 2.3 sorts before 2.9.
        return Double.compare(o1.center, o2.center);
    }
}
