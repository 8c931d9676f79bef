/*
 * Stand-in for the vendor pay-auth SDK's verify model: the verification channels offered.
 */
package com.kf.universal.auth.api.verify.bean;

import java.util.List;

public class VerifyBean {
    public List<ChannelBean> channels;

    public static class ChannelBean {
        public int channelID;
        public String channelName;
        public String icon;
    }
}
