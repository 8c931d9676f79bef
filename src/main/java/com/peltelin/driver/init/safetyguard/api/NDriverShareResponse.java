/*
 * Maps the JSON body of a share request, via Gson annotations, onto a response whose "data" object
 * carries share picture, SMS text, title, subtitle and two URLs.
 */
package com.peltelin.driver.init.safetyguard.api;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

public class NDriverShareResponse extends BaseNetResponse {
    /**
     * Gson leaves this null when the response has no "data" key, so check it before reading
     * ShareData.
     */
    @SerializedName("data")
    public ShareData data;

    public static class ShareData {
        @SerializedName("share_picture")
        public String share_picture;
        @SerializedName("share_sms_content")
        public String share_sms_content;
        @SerializedName("share_subtitle")
        public String share_subtitle;
        @SerializedName("share_title")
        public String share_title;
        @SerializedName("share_url")
        public String share_url;
        @SerializedName("share_url_origin")
        public String share_url_origin;
    }
}
