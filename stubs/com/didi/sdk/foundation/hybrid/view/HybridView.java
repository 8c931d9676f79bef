// Stand-in for the vendor hybrid container contract: the page's activity and web view.
package com.didi.sdk.foundation.hybrid.view;

import android.app.Activity;

public interface HybridView {
    Activity getActivity();

    BridgeWebView getWebView();

    /** The model the page was opened with (its url); none for a plain container. */
    default com.didi.sdk.foundation.hybrid.model.HybridModel getHybridModel() {
        return null;
    }
}
