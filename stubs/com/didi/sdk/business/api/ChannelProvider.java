// Stand-in for the vendor business SDK's channel info: the release channel the app's manifest
// names (channelinfo.ChannelHelper), empty when it names none.
package com.didi.sdk.business.api;

import channelinfo.ChannelHelper;

public class ChannelProvider {
    private static final ChannelProvider INSTANCE = new ChannelProvider();

    public static ChannelProvider getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        return ChannelHelper.getChannel(BusinessApi.getInstance().getAppContext(), "");
    }
}
