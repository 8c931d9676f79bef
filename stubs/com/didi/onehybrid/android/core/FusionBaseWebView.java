// Stand-in for the vendor hybrid engine's base web view: the container web view seen as the app's
// HybridWebView, with extra data by name.
package com.didi.onehybrid.android.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.webkit.WebSettings;

import com.didi.onehybrid.container.FusionWebView;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import web.view.BridgeInvoker;
import web.view.HybridWebView;

public class FusionBaseWebView extends FusionWebView implements HybridWebView {
    private final Map<String, Object> extraData = new ConcurrentHashMap<>();

    public FusionBaseWebView(Context context) {
        super(context);
    }

    public void putExtraData(String key, Object value) {
        extraData.put(key, value);
    }

    @Override
    public Object getExtraData(String key) {
        return extraData.get(key);
    }

    @Override
    public Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public WebSettings getWebSettings() {
        return getSettings();
    }

    @Override
    public BridgeInvoker getBridgeInvoker() {
        return js -> evaluateJavascript(js, null);
    }
}
