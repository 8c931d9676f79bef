/*
 * Static entry point. newService and newServiceWithTheme reject a null context, call initSdk, and
 * return a new AddressNavigatorImpl, either default or themed. sendLogoutBroadcast posts a local
 * logout intent.
 */
package address.core;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.util.SystemUtil;
import com.sdk.address.AddressNavigatorImpl;
import com.sdk.address.address.DidiAddressTheme;

/**
 * SDK初始化类
 */

public class AddressSdk {

    public AddressSdk() {
        // Throws on every construction, so the class can only be used through its static methods.
        throw new RuntimeException(AddressSdk.this.getClass()
                .getSimpleName() + " should not be instantiated");   //防止外部调用构造方法
    }

    /**
     * 外部发送登出广播
     */
    public static void sendLogoutBroadcast(Context context) {
        Intent intent = new Intent("sdk_address_logout_broadcast_action");
        // Goes through LocalBroadcastManager, so only receivers registered in this app process for
        // this action get it.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    //-------each page----------

    public static AddressNavigator newService(Context context) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        initSdk(context);
        return new AddressNavigatorImpl();
    }

    /**
     * 这里主要应用为，内部自己app使用，自定义theme
     */
    public static AddressNavigator newServiceWithTheme(Context context, DidiAddressTheme theme) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }
        initSdk(context);
        return new AddressNavigatorImpl(theme);
    }

    public static void initSdk(Context context) {
        SystemUtil.init(context);
    }

}
