// Stand-in for the vendor hot-map model RecommendTag: a tag shown on a recommended POI.
package com.didi.sdk.business.core.hotmap.mode;

public class RecommendTag {
    public String tagName;

    public String getTagName() {
        return tagName;
    }
}
