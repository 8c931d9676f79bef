// Stand-in for the vendor safety OneSDK's GuideResponseResult: the guide page's server data.
package com.didi.safety.onesdk.business.model;

public class GuideResponseResult {
    public static class Card {
    }

    public static class ViewColor {
    }
}
