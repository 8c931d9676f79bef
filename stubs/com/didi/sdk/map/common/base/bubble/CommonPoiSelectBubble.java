// Stand-in for the vendor map SDK's POI bubble above the pin (drawn by the map renderer, not
// rebuilt): its texts, colours and arrow are taken and nothing is drawn.
package com.didi.sdk.map.common.base.bubble;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

public class CommonPoiSelectBubble {
    public CommonPoiSelectBubble setText(String text) {
        return this;
    }

    public CommonPoiSelectBubble setTextColor(String color) {
        return this;
    }

    public CommonPoiSelectBubble setTipsText(String tips) {
        return this;
    }

    public CommonPoiSelectBubble setTipsTextColor(String color) {
        return this;
    }

    public void setShowRightArrow(boolean show) {
    }

    public void setExtOmegaParam(BubbleParams.OmegaParam param) {
    }

    public void show(Map map, LatLng latLng, boolean animate) {
    }

    public void hide() {
    }
}
