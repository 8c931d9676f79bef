/*
 * Holds one order's recording flag, which NOrderInfo compares against these three constants.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.google.gson.annotations.SerializedName;

/**
 * Recording state of an order: 0 off, 1 recording, 2 paused.
 */
public class RecordInfo {
    public static final int FLAG_OFF = 0;
    public static final int FLAG_RECORDING = 1;
    public static final int FLAG_PAUSED = 2;

    @SerializedName("flag")
    public int flag;

    public RecordInfo(int flag) {
        this.flag = flag;
    }
}
