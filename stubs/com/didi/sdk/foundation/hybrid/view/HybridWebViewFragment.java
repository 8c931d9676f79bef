// Stand-in for the vendor hybrid web page fragment: hosts a BridgeWebView with the driver JS bridge
// and loads the page given under "url".
package com.didi.sdk.foundation.hybrid.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

public class HybridWebViewFragment extends Fragment implements HybridView {
    private BridgeWebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new BridgeWebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    HybridWebViewFragment.this.onReceivedError(request.getUrl().toString(), error.getErrorCode(),
                            String.valueOf(error.getDescription()));
                }
            }
        });
        webView.addJavascriptInterface(new JsCallHandler(this), JsCallHandler.JsCallHandlerAlias);
        String url = getArguments() == null ? null : getArguments().getString("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public BridgeWebView getWebView() {
        return webView;
    }

    /** The page failed to load. */
    public void onReceivedError(String url, int errorCode, String description) {
    }
}
