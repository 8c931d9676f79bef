// Stand-in for the vendor business SDK's toast: a short toast on the app context.
package com.didi.sdk.business.view.toast;

import android.widget.Toast;

import com.didi.sdk.business.api.BusinessApi;

public class ToastUtil {
    public static void showToast(int resId) {
        Toast.makeText(BusinessApi.getInstance().getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
