/*
 * Gson model of one order. The getters return the raw fields, and the two record checks derive the
 * recording state by comparing mRecordInfo's flag with the RecordInfo constants.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.google.gson.annotations.SerializedName;

/**
 * An order as the serving API gives it.
 */
public class NOrderInfo {
    @SerializedName("oid")
    public String mOrderId;
    @SerializedName("base_product_id")
    public String baseProductId;
    @SerializedName("travel_id")
    public String mTravelId;
    @SerializedName("order_status")
    public int mOrderStatus;
    /**
     * Null when the reply has no record_info; isRecordable and isRecordPaused then both return
     * false.
     */
    @SerializedName("record_info")
    public RecordInfo mRecordInfo;
    @SerializedName("is_pre_finished")
    public boolean mPreFinished;
    @SerializedName("is_tailwind")
    public boolean mTailwind;

    public int getOrderStatus() {
        return mOrderStatus;
    }

    public String getTravelId() {
        return mTravelId;
    }

    public boolean isPreFinished() {
        return mPreFinished;
    }

    public boolean isTailwind() {
        return mTailwind;
    }

    /** Recording or paused. */
    public boolean isRecordable() {
        // Any non-zero flag counts, so a paused order (flag 2) is both recordable and paused.
        return mRecordInfo != null && mRecordInfo.flag != RecordInfo.FLAG_OFF;
    }

    public boolean isRecordPaused() {
        return mRecordInfo != null && mRecordInfo.flag == RecordInfo.FLAG_PAUSED;
    }
}
