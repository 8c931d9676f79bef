// Stand-in for the vendor map SDK's POI bubble above the pin (drawn by the map renderer, not
// rebuilt): it keeps the texts, colours and arrow it is given and where it is shown.
package com.didi.sdk.map.common.base.bubble;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;

public class CommonPoiSelectBubble {
    private String text;
    private String textColor;
    private String tipsText;
    private String tipsTextColor;
    private boolean showRightArrow;
    private BubbleParams.OmegaParam omegaParam;
    private LatLng shownAt;

    public CommonPoiSelectBubble setText(String text) {
        this.text = text;
        return this;
    }

    public CommonPoiSelectBubble setTextColor(String color) {
        textColor = color;
        return this;
    }

    public CommonPoiSelectBubble setTipsText(String tips) {
        tipsText = tips;
        return this;
    }

    public CommonPoiSelectBubble setTipsTextColor(String color) {
        tipsTextColor = color;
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

    /** Where the bubble stands, null while hidden. */
    public LatLng getShownAt() {
        return shownAt;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTipsText() {
        return tipsText;
    }

    public String getTipsTextColor() {
        return tipsTextColor;
    }

    public boolean isShowRightArrow() {
        return showRightArrow;
    }

    public BubbleParams.OmegaParam getExtOmegaParam() {
        return omegaParam;
    }
}
