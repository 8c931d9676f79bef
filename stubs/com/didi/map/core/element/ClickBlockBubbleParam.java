// Stand-in for the vendor map SDK's bubble of a blocked stretch that can be tapped.
package com.didi.map.core.element;

import com.didi.map.outer.model.LatLng;

public class ClickBlockBubbleParam {
    public long eventId;
    public LatLng position;
}
