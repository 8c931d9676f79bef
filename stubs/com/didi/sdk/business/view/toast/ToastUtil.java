// Stand-in for the vendor business SDK's toast: a short toast on the app context, as the business
// API's toast service shows it.
package com.didi.sdk.business.view.toast;

public class ToastUtil {
    public static void showToast(int resId) {
        com.didi.sdk.business.api.ToastUtil.getInstance().showToast(resId);
    }
}
