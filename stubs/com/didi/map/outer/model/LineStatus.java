// Stand-in for the vendor map SDK's traffic status of a route line, stretch by stretch.
package com.didi.map.outer.model;

import java.util.ArrayList;
import java.util.List;

public class LineStatus {
    public final List<Item> items = new ArrayList<>();

    /** One stretch of the line: its point range, the offsets into its end segments, its status. */
    public static class Item {
        public final int coorStart;
        public final int coorEnd;
        public final double beginRatio;
        public final double endRatio;
        public final int status;

        public Item(int coorStart, int coorEnd, double beginRatio, double endRatio, int status) {
            this.coorStart = coorStart;
            this.coorEnd = coorEnd;
            this.beginRatio = beginRatio;
            this.endRatio = endRatio;
            this.status = status;
        }
    }
}
