/*
 * Gson maps this response body from JSON keys named in the annotations, adding a search id, guide
 * card and two string fields to HttpResultBase.
 */
package com.sdk.poibase.model.guideinfo;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;

import kf0.GuideCardInfo;

public class PoiGuideInfo extends HttpResultBase {

    /**
     * Fields absent from the JSON stay null.
     */
    @SerializedName("search_id")
    public String searchId;

    @SerializedName("guide_card_info")
    public GuideCardInfo guideCardInfo;

    @SerializedName("poi_guide_res")
    public String poiGuideRes;

    @SerializedName("ar_guide_res")
    public String arGuideRes;
}
