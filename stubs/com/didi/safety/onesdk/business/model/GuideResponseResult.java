// Stand-in for the vendor safety OneSDK's GuideResponseResult: the guide page's server data.
package com.didi.safety.onesdk.business.model;

import java.util.List;

public class GuideResponseResult {
    public static class Card {
        public String cardName;
        public ViewColor viewColor;
        public boolean algoModelSwitch;
        public String alivePlan;
        public boolean isRealTimeUpload;
        public String cardImgDesc;
        public String hintWritingTitle;
        public String hintWriting;
        public String previewUrl;
        public String guidePageFrameUrl;
        public String linkWriting;
        public String linkAddress;
        public String guideRedirectWriting;
        public boolean voicebroadcastSwitch;
        public boolean albumUploadSwitch;
        /** Longer side (px) and byte size an album picture may have. */
        public int albumUploadImgLength;
        public int albumUploadImgSize;
        /** Cards to capture instead when this one cannot be read. */
        public List<String> backupCard;
    }

    public static class ViewColor {
        public String themeColor;
        public String gradientStartColor;
        public String gradientEndColor;
    }
}
