// Stand-in for the vendor hybrid web view: a WebView with its JavaScript bridge.
package com.didi.sdk.foundation.hybrid.view;

import android.content.Context;
import android.webkit.WebView;

public class BridgeWebView extends WebView {
    private final JavascriptBridge bridge = new JavascriptBridge();

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    /** No progress bar is drawn here, shown or not. */
    public void setNeedShowProgressBar(boolean show) {
    }

    public JavascriptBridge getJavascriptBridge() {
        return bridge;
    }

    public class JavascriptBridge {
        public void evaluate(String js) {
            evaluateJavascript(js, null);
        }
    }
}
