// Stand-in for the vendor map SDK's POI bubble above the pin: its texts, colours, arrow, and where
// it was last shown.
package com.didi.sdk.map.common.base.bubble;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

public class CommonPoiSelectBubble {
    public String text;
    public String textColor;
    public String tipsText;
    public String tipsTextColor;
    public boolean showRightArrow = true;
    public BubbleParams.OmegaParam omegaParam;
    public LatLng shownAt;

    public CommonPoiSelectBubble setText(String text) {
        this.text = text;
        return this;
    }

    public CommonPoiSelectBubble setTextColor(String color) {
        this.textColor = color;
        return this;
    }

    public CommonPoiSelectBubble setTipsText(String tips) {
        this.tipsText = tips;
        return this;
    }

    public CommonPoiSelectBubble setTipsTextColor(String color) {
        this.tipsTextColor = color;
        return this;
    }

    public void setShowRightArrow(boolean show) {
        showRightArrow = show;
    }

    public void setExtOmegaParam(BubbleParams.OmegaParam param) {
        omegaParam = param;
    }

    public void show(Map map, LatLng latLng, boolean animate) {
        shownAt = latLng;
    }

    public void hide() {
        shownAt = null;
    }
}
