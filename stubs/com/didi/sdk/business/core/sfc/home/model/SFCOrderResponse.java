// Stand-in for the vendor carpool (SFC) SDK's order-list answer: the orders with their route,
// time, price, invite button and tags.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import java.util.List;

public class SFCOrderResponse extends BaseNetResponse {
    public List<Order> orders;

    public static class Order {
        public RouteInfo routeInfo;
        public MatchInfo matchInfo;
        public Departure departure;
        public Price price;
        public InviteInfo inviteInfo;
        public List<Tag> tags;
        public TopRightTag topRightTag;
    }

    public static class RouteInfo {
        public String orderId;
        public String fromAddress;
        public String fromDistance;
        public String toAddress;
        public String toDistance;
    }

    public static class MatchInfo {
        public String text;
    }

    public static class Departure {
        public String time;
    }

    public static class Price {
        public String amount;
    }

    public static class InviteInfo {
        public String text;
    }

    public static class Tag {
        public String text;

        @Override
        public String toString() {
            return text;
        }
    }

    public static class TopRightTag {
        public boolean show;
        public String text;
        public String textColor;
        public String bgStartColor;
        public String bgEndColor;
    }
}
