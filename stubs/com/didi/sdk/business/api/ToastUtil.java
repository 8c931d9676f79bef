// Stand-in for the vendor business SDK's toast service: a short system toast; empty text shows none.
package com.didi.sdk.business.api;

import android.widget.Toast;

public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void showToast(String text) {
        if (text != null && !text.isEmpty()) {
            Toast.makeText(BusinessApi.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static ToastUtil instance() {
        return INSTANCE;
    }

    public void showToast(int resId) {
        showToast(BusinessApi.getInstance().getAppContext().getString(resId));
    }
}
