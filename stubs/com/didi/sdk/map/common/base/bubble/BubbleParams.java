// Stand-in for the vendor map SDK's bubble parameters.
package com.didi.sdk.map.common.base.bubble;

public class BubbleParams {
    public static class OmegaParam {
        public String pageId;
    }
}
