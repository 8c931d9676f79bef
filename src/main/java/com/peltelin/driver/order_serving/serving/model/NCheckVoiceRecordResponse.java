/*
 * Gson model of the voice-record check reply: data holds record_list, and each entry names an
 * order, its base product and the extension time.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The orders whose recording goes on after the trip, with the seconds it goes on.
 */
public class NCheckVoiceRecordResponse extends BaseNetResponse {
    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("record_list")
        public ArrayList<RecordData> recordList;

        public static class RecordData {
            @SerializedName("oid")
            public String orderId;
            @SerializedName("base_product_id")
            public String baseProductId;
            /**
             * This field is boxed, so an entry without this key reads as null rather than 0. Check
             * it before unboxing.
             */
            @SerializedName("voice_record_extension_time")
            public Long voiceRecordExtensionTime;
        }
    }
}
