// Stand-in for the vendor payment-sign SDK's base presenter: it reports the sign flow's steps to
// the caller's callback.
package com.didi.payment.sign.sdk.sign;

import android.content.Context;

import callback.SignCallback;

public abstract class BaseSignPresenter {
    protected final Context context;
    protected int currentChannel;
    protected SignCallback signCallback;
    protected final SignModel signModel = new SignModel();

    protected BaseSignPresenter(Context context) {
        this.context = context;
    }

    protected void onWebOpened() {
        if (signCallback != null) {
            signCallback.onWebOpened(currentChannel);
        }
    }

    protected void onWebReturned() {
        if (signCallback != null) {
            signCallback.onWebReturned(currentChannel);
        }
    }

    protected void onSignError(int code, String msg) {
        if (signCallback != null) {
            signCallback.onError(code, msg);
        }
    }
}
