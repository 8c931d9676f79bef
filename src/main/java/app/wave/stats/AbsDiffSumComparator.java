/*
 * Orders segments by absDiffSum, largest first; for example, 7 sorts before 3, since 3 - 7 is
 * negative.
 */
package app.wave.stats;

import java.util.Comparator;

public final class AbsDiffSumComparator implements Comparator<Segment> {

    public static final AbsDiffSumComparator INSTANCE = new AbsDiffSumComparator();

    @Override
    public int compare(Segment o1, Segment o2) {
        return o2.absDiffSum - o1.absDiffSum;
    }
}
