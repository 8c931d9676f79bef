// Stand-in for the vendor's home message model, with the conversion of a pushed driver message.
package com.didi.sdk.business.core.msg.api.model;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;

public class HomeMsg {
    public String mMsgId;
    public int mMsgType;
    public int mMsgSubType;
    public String mTitle;
    public String mText;
    public String mSource;
    public String mStatisticsContent;
    public long mPushTimeInSeconds;
    public long mDisappearTime;
    public String mPortalUrl;
    public int mPortalType;
    public ActionButton mActionButton;
    public DisappearStrategy mDisappearStrategy;
    /** The button at the bottom of a card message. */
    public ActionButton mBottom;

    public static class ActionButton {
        public int mType;
        public String mText;
        public String mUrl;
    }

    public static class DisappearStrategy {
        public int mDisappearType;
        public String mDisappearMsgId;
    }

    /** Null when the push carries no message id. */
    public static HomeMsg fromPushMessage(DriverMsgPayReq req) {
        if (req == null || req.msgId == null || req.msgId.isEmpty()) {
            return null;
        }
        HomeMsg msg = new HomeMsg();
        msg.mMsgId = req.msgId;
        msg.mMsgType = req.msgType;
        msg.mMsgSubType = req.msgSubType;
        msg.mTitle = req.title;
        msg.mText = req.content;
        msg.mStatisticsContent = req.title;
        msg.mPushTimeInSeconds = req.pushTime;
        return msg;
    }
}
