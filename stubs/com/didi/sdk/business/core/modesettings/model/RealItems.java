// Stand-in for the vendor mode-settings model RealItems: the real destination and the
// destination-level choices.
package com.didi.sdk.business.core.modesettings.model;

public class RealItems {
    public RealDest realDest;

    public static class RealDest {
    }

    public static class IsDirect {
        public String title;
        public String desc;
        /** 1 when chosen. */
        public int selected;
    }
}
