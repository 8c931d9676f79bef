// Stand-in for the vendor map SDK's route-avoid icon resource path (scrambled name kept): the icon
// type and day/night look a bubble's bitmap is made for.
package com.didi.map.base.bubble.outroute;

import com.didi.map.base.bubble.Bubble;

public class fifteenmqlhkav_2 extends Bubble.ResourcePath {
    public final int iconType;
    public boolean night;

    public fifteenmqlhkav_2(long bubbleId, String loaderName, int iconType) {
        super(bubbleId, loaderName);
        this.iconType = iconType;
    }

    public void setNight(boolean night) {
        this.night = night;
    }
}
