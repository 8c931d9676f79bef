// Stand-in for the vendor business SDK's home-message contract.
package com.didi.sdk.business.api;

public interface HomeMsgApi {
    void dismissMessage(String msgId, int msgType, int msgSubType, String targetMsgId);

    void onPushMessage(Object pushMsg);

    void showMessage(String msgId, int msgType, int msgSubType, String title, String content, String source,
                     String btnText, String btnUrl, boolean isNativeBtnUrl);
}
