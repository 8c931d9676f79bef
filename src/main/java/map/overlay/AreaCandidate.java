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
        float i = areaStartBubbleAndEndBubble;
        float iAll = i + areaStartBubbleAndEndMarker + areaStartBubbleExcludeSafe + areaEndBubbleAndStartMarker + areaEndBubbleExcludeSafe;
        float j = o.areaStartBubbleAndEndBubble;
        float iJall = j + o.areaStartBubbleAndEndMarker + o.areaStartBubbleExcludeSafe + o.areaEndBubbleAndStartMarker + o.areaEndBubbleExcludeSafe;
        if (iAll == 0) return iJall == 0 ? 0 : 1;
        if (iJall == 0) return -1;
        if (iAll == iJall) {
            if (i == j) {
                return 0;
            } else {
                return i > j ? -1 : 1;
            }
        } else {
            return iAll > iJall ? 1 : -1;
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
