// Stand-in for the vendor business SDK's channel info.
package com.didi.sdk.business.api;

public class ChannelProvider {
    private static final ChannelProvider INSTANCE = new ChannelProvider();
    private volatile String channel = "";

    public static ChannelProvider getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return channel;
    }
}
