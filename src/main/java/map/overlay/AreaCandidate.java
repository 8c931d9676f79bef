package map.overlay;

import androidx.annotation.NonNull;

import com.didi.nav.sdk.driver.startendcomp.Position;

/**
 * One candidate start/end placement scored by the overlap areas it causes; a smaller total sorts
 * first.
 */
public class AreaCandidate implements Comparable<AreaCandidate> {
    public Position start, end;
    public float areaStartBubbleAndEndBubble;
    public float areaStartBubbleAndEndMarker;
    public float areaStartBubbleExcludeSafe;
    public float areaEndBubbleAndStartMarker;
    public float areaEndBubbleExcludeSafe;

    /**
     * Not included in the compareTo score.
     */
    public float areaStartBubble;
    public float areaEndBubble;

    /**
     * Orders by the sum of all five overlap areas, ascending. A candidate whose sum is 0 is placed
     * after one whose sum is not, and two with sum 0 are equal. On equal sums, the larger
     * areaStartBubbleAndEndBubble comes first. Example: sums 3 and 5 put the 3 first; sums 4 and 4
     * with pair areas 1 and 2 put the 2 first.
     */
    @Override
    public int compareTo(@NonNull AreaCandidate o) {
        float pairArea = areaStartBubbleAndEndBubble;
        float sum = pairArea + areaStartBubbleAndEndMarker + areaStartBubbleExcludeSafe + areaEndBubbleAndStartMarker + areaEndBubbleExcludeSafe;
        float otherPairArea = o.areaStartBubbleAndEndBubble;
        float otherSum = otherPairArea + o.areaStartBubbleAndEndMarker + o.areaStartBubbleExcludeSafe + o.areaEndBubbleAndStartMarker + o.areaEndBubbleExcludeSafe;
        if (sum == 0) return otherSum == 0 ? 0 : 1;
        if (otherSum == 0) return -1;
        if (sum == otherSum) {
            if (pairArea == otherPairArea) {
                return 0;
            } else {
                return pairArea > otherPairArea ? -1 : 1;
            }
        } else {
            return sum > otherSum ? 1 : -1;
        }
    }

    @Override
    public String toString() {
        return "{" +
                "start=" + start +
                ", end=" + end +
                ", areaStartBubbleAndEndBubble=" + areaStartBubbleAndEndBubble +
                ", areaStartBubbleAndEndMarker=" + areaStartBubbleAndEndMarker +
                ", areaStartBubbleExcludeSafe=" + areaStartBubbleExcludeSafe +
                ", areaEndBubbleAndStartMarker=" + areaEndBubbleAndStartMarker +
                ", areaEndBubbleExcludeSafe=" + areaEndBubbleExcludeSafe +
                '}';
    }
}
