// Stand-in for the vendor map SDK's bubble settings.
package com.didi.map.base.bubble;

public class BubbleConfig {
    /** Whether the second (v2) set of traffic-light icons is used. */
    public static boolean useNoting;
}
