/*
 * Starts a sign request through the inherited sign model. On success it opens the returned sign
 * URL in a native web page, with tracking and channel parameters appended. Failures go to
 * onSignError with the server code and message. The signed flag records that the open step ran, so
 * resetState can call onWebReturned once and clear the flag.
 */
package sign;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.sign.BaseSignPresenter;
import com.didi.payment.sign.sdk.sign.DiskCacheManager;
import com.didi.payment.sign.sdk.sign.SignModel;
import com.fin.pay.pay.FinPayPageSDK;

import java.util.HashMap;
import java.util.Map;

import callback.SignCallback;
import storage.StorageUtil;

public class SignPresenter extends BaseSignPresenter implements DiskCacheManager {

    /** 是否已打开签约页 */
    public boolean signed = false;

    public SignPresenter(Context context) {
        super(context);
        // Channel 183 is assigned after the superclass constructor runs, replacing whatever value
        // it left in currentChannel.
        currentChannel = 183;
    }

    private void openSignUrl(@NonNull SignResult result) {
        // Set before the URL check, so resetState still calls onWebReturned when the URL was empty
        // and no page opened.
        signed = true;
        String signUrl = result.signUrl;
        if (!TextUtils.isEmpty(signUrl)) {
            StringBuilder sb = new StringBuilder(signUrl);
            // HashMap does not keep insertion order, so the appended parameters may come out in
            // any order.
            Map<String, String> map = new HashMap();
            map.put("utmSource", "pigApp");
            map.put("utmMedium", "pigPay");
            map.put("utmCampaign", "agreementPay");
            map.put("utmContent", "paySetting");
            map.put("channelId", "6019602014086021");

            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Each pair gets a leading ampersand and is appended without URL encoding, and no
                // question mark is added.
                sb.append("&").append(entry.getKey()).append("=").append(entry.getValue());
            }

            // The page is opened with the value stored locally under the key token.
            FinPayPageSDK.openNativeWeb(context, sb.toString(),
                    StorageUtil.getString(context, "token"), null);

            onWebOpened();
        }
    }

    @Override
    public void startSign(@NonNull SignParam param, SignCallback callback) {
        signCallback = callback;
        signModel.startSignRequest(param.channelId, param.bindType, null,
                param.callBackParams, null, new SignModel.SignListener() {
                    @Override
                    public void onFailure(int code, String msg) {
                        onSignError(code, msg);
                    }

                    @Override
                    public void onSuccess(SignResult signResult) {
                        openSignUrl(signResult);
                    }
                });
    }

    @Override
    public void onStateChanged(int newState) {

    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void resetState() {
        // A second call without a new page open does nothing, because the flag is already false.
        if (signed) {
            signed = false;
            onWebReturned();
        }
    }
}
