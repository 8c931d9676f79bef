/*
 * Delivers customer service voice results to a web page by evaluating JavaScript through the
 * hybrid view's bridge. Each result is wrapped in a JSON object with handlerName and data fields
 * and passed to the function named in CALLBACK_FUNCTION.
 */
package com.didi.sdk.foundation.hybrid.customer;

import com.didi.sdk.foundation.hybrid.view.HybridView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class WebViewCallbackSender implements CustomerService.Listener {

    public static final String CALLBACK_FUNCTION = "window.didi.bridge._callback";

    public final HybridView hybridView;

    public WebViewCallbackSender(HybridView hybridView) {
        this.hybridView = hybridView;
    }

    /**
     * With data, the script has the form javascript:fn({"handlerName":...}); using JSONObject's
     * toString as the argument literal. A null data produces a call with no arguments.
     */
    public final void invokeJs(String functionName, JSONObject data) {
        if (data == null)
            this.hybridView.getWebView().getJavascriptBridge().evaluate("javascript:" + functionName + "();");
        else
            this.hybridView.getWebView().getJavascriptBridge().evaluate("javascript:" + functionName + "(" + data + ");");
    }

    @Override
    public void onVoiceLocalFinish(JSONObject duration) {
        Map<String, Object> map = new HashMap<>();
        // data carries the result as a string, so the page receives JSON text inside the object
        // and has to parse it a second time.
        map.put("data", duration.toString());
        map.put("handlerName", "voiceLocalFinish");
        invokeJs(CALLBACK_FUNCTION, new JSONObject(map));
    }

    @Override
    public void onVoiceUploadFinish(JSONObject data) {
        Map<String, Object> map = new HashMap<>();
        map.put("data", data.toString());
        map.put("handlerName", "voiceUploadFinish");
        invokeJs(CALLBACK_FUNCTION, new JSONObject(map));
    }

    @Override
    public void onError(String status) {
        // no support
    }
}
