/*
 * Turns home message requests into HomeMsg objects and posts them to HomeMsgCenter. Incoming push
 * payloads are converted. Shown messages are built field by field with a one-hour lifetime and an
 * action button. Dismissals post a message that carries a disappear strategy. No state is kept
 * between calls.
 */
package app.driver;

import com.didi.sdk.business.api.ApiRegistry;
import com.didi.sdk.business.api.HomeMsgApi;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;

import homemsg.HomeMsgCenter;

@com.didichuxing.foundation.service.annotation.ServiceProvider(HomeMsgApi.class)
public class HomeMsgDispatcher implements HomeMsgApi {
    @Override
    public void dismissMessage(String msgId, int msgType, int msgSubType, String targetMsgId) {
        sendDisappearMessage(msgId, msgType, msgSubType, targetMsgId);
    }

    @Override
    public void onPushMessage(Object pushMsg) {
        // Payloads of any other type are dropped without notice.
        if (pushMsg instanceof DriverMsgPayReq) {
            pushDriverMessage(pushMsg);
        }
    }

    @Override
    public void showMessage(String msgId, int msgType, int msgSubType, String title, String content, String source,
                            String btnText, String btnUrl, boolean isNativeBtnUrl) {
        sendMessage(msgId, msgType, msgSubType, title, content, source, btnText, btnUrl, isNativeBtnUrl);
    }

    /**
     * 转换下行pb消息为HomeMsg，并更新到首页
     */
    public final void pushDriverMessage(Object pushMsg) {
        // The cast expects a DriverMsgPayReq. onPushMessage checks this, but a direct call with
        // another type throws ClassCastException. A null conversion result is not posted.
        HomeMsg msg = HomeMsg.fromPushMessage((DriverMsgPayReq) pushMsg);
        if (msg != null) {
            HomeMsgCenter.post(msg);
        }
    }

    public final void sendDisappearMessage(String msgId, int msgType, int msgSubType, String targetMsgId) {
        HomeMsg msg = new HomeMsg();
        msg.mMsgId = msgId;
        msg.mMsgType = msgType;
        msg.mMsgSubType = msgSubType;
        HomeMsg.DisappearStrategy strategy = new HomeMsg.DisappearStrategy();
        msg.mDisappearStrategy = strategy;
        strategy.mDisappearType = 1;
        // 目标消失msgId取自身msgId
        strategy.mDisappearMsgId = msgId;
        HomeMsgCenter.post(msg);
    }

    public final void sendMessage(String msgId, int msgType, int msgSubType, String title, String content, String source,
                                  String btnText, String btnUrl, boolean isNativeBtnUrl) {
        HomeMsg msg = new HomeMsg();
        msg.mMsgId = msgId;
        msg.mMsgType = msgType;
        msg.mMsgSubType = msgSubType;
        msg.mTitle = title;
        msg.mText = content;
        msg.mSource = source;
        msg.mStatisticsContent = title;
        msg.mPushTimeInSeconds = ApiRegistry.getInstance().getTimeApi().getServerTimeSeconds();
        // Expiry is server time plus 3600 seconds; for example, a push time of 1000 gives a
        // disappear time of 4600.
        msg.mDisappearTime = msg.mPushTimeInSeconds + 3600L;// 默认1小时
        HomeMsg.ActionButton actionBtn = new HomeMsg.ActionButton();
        msg.mActionButton = actionBtn;
        // The native flag picks type 18, otherwise 10. The same value is reused for the portal
        // type below, and btnUrl serves as both the button URL and the portal URL.
        actionBtn.mType = isNativeBtnUrl ? 18 : 10;
        actionBtn.mText = btnText;
        actionBtn.mUrl = btnUrl;
        msg.mPortalUrl = btnUrl;
        msg.mPortalType = isNativeBtnUrl ? 18 : 10;
        HomeMsgCenter.post(msg);
    }
}
