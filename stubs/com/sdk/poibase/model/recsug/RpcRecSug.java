// Stand-in for the vendor address SDK's recommendation/suggestion response.
package com.sdk.poibase.model.recsug;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;

public class RpcRecSug extends HttpResultBase {
    @SerializedName("search_id")
    public String search_id;
    @SerializedName("search_name")
    public String search_name;

    public static class SearchInfo {
        public String search_id;
        public String search_name;
    }

    public static class SubRecSug {
    }
}
