// Stand-in for the vendor hybrid engine's container web view: a WebView that can be torn down.
package com.didi.onehybrid.container;

import android.content.Context;
import android.webkit.WebView;

public class FusionWebView extends WebView {
    public FusionWebView(Context context) {
        super(context);
    }

    public void destroyWebView() {
        stopLoading();
        destroy();
    }
}
