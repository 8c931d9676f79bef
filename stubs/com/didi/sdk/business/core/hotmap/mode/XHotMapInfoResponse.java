// Stand-in for the vendor hot-map model XHotMapInfoResponse: the hot map with its dispatch centre.
package com.didi.sdk.business.core.hotmap.mode;

public class XHotMapInfoResponse {
    public static class XHotMapInfo {
        public static class DispCenter {
            public String recType;
            public String distDesc;
            public String etaDesc;
        }
    }
}
