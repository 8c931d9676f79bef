/*
 * Models the hot map network response as Gson reads it. The response holds a source code and one
 * HotMapData block. That block holds the display center, recommended HotMapPoints, coloured
 * AreaInfo zones, DynamicPriceLabels, top-board settings, the refresh time and the current
 * DriverInfo. JSON keys come from @SerializedName, and fields without it are matched only by their
 * own field name. DynamicPriceLabel is the only type with logic: a validity check on its level and
 * text, and readable toString output.
 */
package com.didi.sdk.foundation.map.hotmap.mode;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.tools.utils.TextUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NHotMapInfo extends BaseNetResponse {
    /**
     * Both constant groups use the values 0 and 1, so a stored value of 1 equals both TYPE_ZONE
     * and TYPE_ALT; the number alone does not say which group it came from.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_ZONE = 1;

    public final static int TYPE_DEFAULT = 0;
    public final static int TYPE_ALT = 1;
    public final static int TYPE_LIMIT = 3;

    /**
     * Gson leaves this null when the response has no "data" key, so callers need a null check
     * before reading it.
     */
    @SerializedName("data")
    public HotMapData data;

    @SerializedName("source")
    public int source;

    /**
     * This is a non-static inner class, so each instance is bound to an enclosing NHotMapInfo;
     * HotMapPoint and DynamicPriceLabel are static and can be created on their own.
     */
    public class HotMapData {
        @SerializedName("DispCenter")
        public HotMapPoint mCenter;

        @SerializedName("RecomTitle")
        public String mRecomTitle;

        @SerializedName("RecomText")
        public String mRecomText;

        @SerializedName("RecomSwitch")
        public int mRecomSwitch;

        @SerializedName("Recom")
        public ArrayList<HotMapPoint> mRecoms;

        @SerializedName("Area")
        public ArrayList<AreaInfo> mAreas;

        @SerializedName("Labels")
        public ArrayList<DynamicPriceLabel> mLabels;

        @SerializedName("TopBoardSwitch")
        public int mTopBoardSwitchFlag;

        @SerializedName("TopBoardUrl")
        public String mTopBoardUrl;

        @SerializedName("TopBoard")
        public String topBoard;

        @SerializedName("RefreshTime")
        public int mRefreshTime;

        @SerializedName("driver_info")
        public DriverInfo mCurrentDriverInfo;
    }

    public static class HotMapPoint {
        @SerializedName("RecType")
        public String mRecType;
        @SerializedName("RecId")
        public String mRecId;
        @SerializedName("Name")
        public String mName;
        @SerializedName("Lat")
        public double mLat;
        @SerializedName("Lng")
        public double mLng;
        @SerializedName("Dist")
        public double mDist;
        @SerializedName("DistDesc")
        public String mDistDesc;
        @SerializedName("EtaDesc")
        public String mEtaDesc;
        @SerializedName("labels")
        public List<HotMapLabel> mLabels;

        @SerializedName("ext_title")
        public String mExtTitle;

        @SerializedName("ext_infos")
        public List<ExtraInfo> mExtraInfos;

        public int mState = 1;
        public boolean mSelected = false;
        public boolean mVisible = false;
        public int mIndex = -1;

        public String mCategory;
        public String mTag;
    }

    public class HotMapLabel {
        @SerializedName("type")
        public int mType;
        @SerializedName("desc")
        public String mDesc;
        @SerializedName("color_start")
        public String mColorStart;
        @SerializedName("color_end")
        public String mColorEnd;
    }

    public class ExtraInfo {
        @SerializedName("name")
        public String mName;
        @SerializedName("num")
        public String mValue;
        @SerializedName("desc")
        public String mDesc;
    }

    public class AreaInfo {
        @SerializedName("Color")
        public String mColor;
        @SerializedName("Transparency")
        public double mTransparency;
        @SerializedName("InfoText")
        public String mInfoText;
        /**
         * The vertex list arrives as one raw string and is not parsed in this class.
         */
        @SerializedName("Vertex")
        public String mVertexs;

        public ArrayList<LatLng> mLatLngs = new ArrayList<LatLng>();
    }

    public class DriverInfo {
        @SerializedName("business_id")
        public int mBusinessId;
        @SerializedName("car_level")
        public String mCarLevel;
        @SerializedName("open_gs")
        public int mOpenGs;

    }

    /**
     * 动态加价标注信息和label样式
     */
    public static class DynamicPriceLabel implements Serializable {
        /**
         * The scores 0, 1 and 2 are the only values that isInvalid accepts.
         */
        public static final int LEVEL_LOW = 0;
        public static final int LEVEL_MEDIUM = 1;
        public static final int LEVEL_HIGH = 2;

        @SerializedName("coord")
        public Coord location;
        @SerializedName("score")
        public int bgColorLevel;
        @SerializedName("text")
        public String title;

        /**
         * Because && binds tighter than ||, this is true when the score is none of the three
         * levels or the title is empty. For example, score 5 with title "x" is invalid, score 2
         * with an empty title is invalid, and score 1 with title "x" is valid. location is not
         * checked.
         */
        public boolean isInvalid() {
            return bgColorLevel != LEVEL_LOW
                   && bgColorLevel != LEVEL_MEDIUM
                   && bgColorLevel != LEVEL_HIGH
                   || TextUtil.isEmpty(title);
        }

        @Override
        public String toString() {
            // A null location or title prints as "null", and the title is wrapped in single
            // quotes.
            final StringBuilder sb = new StringBuilder("DynamicPriceLabel{");
            sb.append("location=").append(location);
            sb.append(", bgColorLevel=").append(bgColorLevel);
            sb.append(", title='").append(title).append('\'');
            sb.append('}');
            return sb.toString();
        }

        /**
         * Coord must be Serializable too, because DynamicPriceLabel holds one in a non-transient
         * field and Java serialization of the label would otherwise fail. Its fields map to the
         * JSON keys latitude and longitude by name.
         */
        public static class Coord implements Serializable {
            public double latitude;
            public double longitude;

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder("Coord{");
                sb.append("latitude=").append(latitude);
                sb.append(", longitude=").append(longitude);
                sb.append('}');
                return sb.toString();
            }
        }
    }
}
