// Stand-in for the vendor share SDK's configuration: the share panel that a share shows.
package com.didi.onekeyshare;

public class ShareConfig {
    private static final ShareConfig INSTANCE = new ShareConfig();
    private volatile ShareView shareView;

    public static ShareConfig getInstance() {
        return INSTANCE;
    }

    public void setShareView(ShareView shareView) {
        this.shareView = shareView;
    }
}
