/*
 * Starts a WeChat authorization login and reports the result as a JSON string. login first
 * registers an AuthSdkFacade listener, then sends a SendAuth request with scope snsapi_userinfo.
 * Registering before sendReq means the listener is already in place when a response arrives.
 * onResp wraps the code in an object with a single code key, hands it to the callback, and
 * finishes the activity that delivered the response.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import annotations.Exposed;
import auth.AuthResultListener;
import auth.AuthSdkFacade;

@Exposed
public class WeChatLoginHandler implements LoginHandler {

    @Override
    public void login(Context context, final LoginResultCallback callback) {
        // 接收微信登录回调
        AuthSdkFacade.register(new AuthResultListener() {

            // Stays the empty string unless a successful SendAuth response arrives, so a cancelled
            // or failed login still reaches the callback, as {"code":""}.
            public String code = "";

            @Override
            public void onReq(BaseReq baseReq, Activity activity) {}

            @Override
            public void onResp(BaseResp baseResp, Activity activity) {
                // 无论登录成功与否，都会走到这里
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH &&
                        // 获取授权成功
                        (baseResp.errCode == BaseResp.ErrCode.ERR_OK)) {
                    SendAuth.Resp resp = (SendAuth.Resp) baseResp;
                    code = resp.code;
                }

                JSONObject json = new JSONObject();
                try {
                    json.put("code", code);
                    if (callback != null) {
                        callback.onResult(json.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Runs whatever the outcome, including after a JSON error, so activity must not be
                // null.
                activity.finish();
            }
        });

        // 设置授权请求
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app.login";

        // 向微信发起请求，返回授权登录结果
        final String APP_ID = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID);
        api.registerApp(APP_ID);
        api.sendReq(req);
    }
}
