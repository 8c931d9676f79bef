// Stand-in for the vendor hot-map model RecommendListResponse: the recommended places list.
package com.didi.sdk.business.core.hotmap.mode;

import java.util.List;

public class RecommendListResponse {
    public static class RecommendItem {
        public HotTag hotTag;
        public Integer distance;
        public List<FeatureTag> featureTags;

        public HotTag getHotTag() {
            return hotTag;
        }

        public Integer getDistance() {
            return distance;
        }

        public List<FeatureTag> getFeatureTags() {
            return featureTags;
        }
    }

    public static class HotTag {
        public String text;

        public String getText() {
            return text;
        }
    }

    public static class FeatureTag {
        public String name;

        public String getName() {
            return name;
        }
    }
}
