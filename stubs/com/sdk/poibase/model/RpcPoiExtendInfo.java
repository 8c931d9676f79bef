// Stand-in for the vendor address SDK's POI extra data: drop-off card and bubble texts.
package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RpcPoiExtendInfo implements Serializable {
    @SerializedName("dropoff_card_info")
    public DropOffCardInfo dropOffCardInfo;
    @SerializedName("dropoff_bubble_info")
    public DropOffBubbleInfo dropOffBubbleInfo;

    public static class DropOffCardInfo implements Serializable {
        public ContentAndColor cardTop;
        public ContentAndColor cardBottom;
    }

    public static class DropOffBubbleInfo implements Serializable {
        public ContentAndColor bubbleTop;
        public ContentAndColor bubbleBottom;
    }

    public static class ContentAndColor implements Serializable {
        public String content;
        public String contentColor;
        public ArrayList<ContentAttribute> contentattribute;
    }

    public static class ContentAttribute implements Serializable {
        public String color;
    }
}
