// Stand-in for the vendor carpool (SFC) SDK's BusinessArea answer: content holds the area list.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import java.util.List;

public class SFCBusinessAreaResponse extends BaseNetResponse {
    public Content content;

    public Content getContent() {
        return content;
    }

    public static class Content {
        public List<Area> area;

        public List<Area> getArea() {
            return area;
        }
    }

    public static class Area {
    }
}
