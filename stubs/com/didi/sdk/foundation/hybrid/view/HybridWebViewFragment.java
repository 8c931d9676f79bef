// Stand-in for the vendor hybrid web page fragment: hosts a BridgeWebView with the driver JS bridge
// (its own view, or put in the place a subclass's layout leaves for it, layout_web_view) and loads
// the page given under "webview_url", which its hybrid model reports.
package com.didi.sdk.foundation.hybrid.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.didi.sdk.foundation.hybrid.model.HybridModel;
import com.peltelin.driver.R;

public class HybridWebViewFragment extends Fragment implements HybridView {
    private BridgeWebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return makeWebView(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup place = view.findViewById(R.id.layout_web_view);
        if (view != webView && place != null) {
            place.addView(makeWebView(view.getContext()), 0,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        String url = getUrl();
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }

    private BridgeWebView makeWebView(Context context) {
        webView = new BridgeWebView(context);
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
        return webView;
    }

    private String getUrl() {
        return getArguments() == null ? null : getArguments().getString("webview_url");
    }

    @Override
    public BridgeWebView getWebView() {
        return webView;
    }

    @Override
    public HybridModel getHybridModel() {
        String url = getUrl();
        return url == null ? null : new HybridModel(url);
    }

    /** The page failed to load. */
    public void onReceivedError(String url, int errorCode, String description) {
    }
}
