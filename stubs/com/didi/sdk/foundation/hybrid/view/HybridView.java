// Stand-in for the vendor hybrid container contract: the page's activity and web view.
package com.didi.sdk.foundation.hybrid.view;

import android.app.Activity;

public interface HybridView {
    Activity getActivity();

    BridgeWebView getWebView();
}
