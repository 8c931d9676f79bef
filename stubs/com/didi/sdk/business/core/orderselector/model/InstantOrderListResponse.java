// Stand-in for the vendor order-selector SDK's instant order list answer.
package com.didi.sdk.business.core.orderselector.model;

import com.didi.sdk.business.core.broadorder.model.BroadOrder;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InstantOrderListResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        @SerializedName("broad_order_info")
        public OrderInfo broadOrderInfo;
        @SerializedName("disable_info")
        public DisableInfo disableInfo;
        @SerializedName("online_status")
        public OnlineStatusResponse onlineStatusResponse;
    }

    public static class OrderInfo {
        @SerializedName("broad_orders")
        public List<BroadOrder> broadOrders;
    }

    /** Why the driver may not take orders from the list now. */
    public static class DisableInfo {
        public String title;
        public String content;
    }

    /** The driver's online state when the list is not served. */
    public static class OnlineStatusResponse {
        public int status;
        public String msg;
    }
}
