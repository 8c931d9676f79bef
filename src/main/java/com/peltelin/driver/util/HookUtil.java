package com.peltelin.driver.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import androidx.annotation.Nullable;

import com.didi.sdk.business.api.BusinessApi;
import com.didi.sdk.business.api.LogHelper2;
import com.didi.sdk.business.api.ToggleManager;
import com.didi.sdk.business.api.ToggleService;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.apollo.sdk.IToggle;
import com.peltelin.driver.other.privacy.PrivacyManager;

import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.util.ArrayList;
import java.util.List;

public final class HookUtil {
    public static final String LOG_PREFIX = "HookUtil ->";
    public static final int STACK_DEPTH = 3;

    /**
     * Written only by the listener set up in registerSystemHookToggle. While it is true,
     * getWifiInfo returns null without touching WifiManager.
     */
    public static Boolean useSystemHook = false;

    /*
       上报埋点
       keyword : 关键词
       keyStack：调用栈
       value ： 获取到的值
    */
    public static void logValue(final String keyWord, final String keyStack, final String value) {

        // The identifier getters always pass an empty value, so only the keyword and the stack
        // text carry information.
        DriverTracker.reportPrivacy(keyWord, keyStack, value);

    }


    /*
       格式调用栈
    */
    public static String formatStackTrace(final StackTraceElement[] stackArray) {
        // A null or empty array skips the loop and yields an empty string.
        String r = "";
        StringBuilder sbr = new StringBuilder(r);
        if (stackArray != null && stackArray.length > 0) {
            // The break comes after the append, so at most STACK_DEPTH + 2 frames are written.
            // With a 10-frame stack, frames 0 through 4 are appended and the loop stops when i is
            // 4.
            for (int i = 0; i < stackArray.length; i++) {
                // Class and method names are joined with no separator, followed by the line number
                // and a newline.
                sbr = sbr
                        .append(stackArray[i].getClassName())
                        .append(stackArray[i].getMethodName())
                        .append("lineNumber:")
                        .append(stackArray[i].getLineNumber())
                        .append("\n");
                if (i > STACK_DEPTH) {
                    break;
                }
            }
        }

        return sbr.toString();

    }


    /*
       获取设备的SSID
    */
    public static String getSSID() {
        LogHelper2.getLogger().info(LOG_PREFIX + "getSSID");

        /*获取调用栈*/
        Throwable throwable = new Throwable();
        // Frame 0 of this trace is this getter itself, so the report shows the getter plus up to
        // four callers above it.
        StackTraceElement[] stackArray = throwable.getStackTrace();

        /* 结果为空*/
        String ssid = "";

        /*上报*/
        logValue("ssid", formatStackTrace(stackArray), "");


        // Returned regardless of the device state, so callers must handle an empty SSID.
        return ssid;

    }
    /*
       获取设备的BSSID
    */
    public static String getBssid() {
        LogHelper2.getLogger().info(LOG_PREFIX + "getBSSID");

        /*获取调用栈*/
        Throwable throwable = new Throwable();
        StackTraceElement[] stackArray = throwable.getStackTrace();

        /* 结果为空*/
        String bssid = "";

        /*上报*/
        logValue("bssid", formatStackTrace(stackArray), "");


        return bssid;


    }



    /*
       获取设备的SSN
    */
    public static final String getSimSerialNumber() {
        LogHelper2.getLogger().info(LOG_PREFIX + "getSimSerialNumber");

        /*获取调用栈*/
        Throwable throwable = new Throwable();
        StackTraceElement[] stackArray = throwable.getStackTrace();

        /* 结果为空*/
        String simSerialNumber = "";

        /*上报*/
        logValue("simserialnumber", formatStackTrace(stackArray), "");

        return simSerialNumber;


    }

    /*
       获取设备的SubscriberId
    */
    public static final String getSubscriberId() {
        LogHelper2.getLogger().info(LOG_PREFIX + "getSubscriberId");

        /*获取调用栈*/
        Throwable throwable = new Throwable();
        StackTraceElement[] stackArray = throwable.getStackTrace();

        /* 结果为空*/
        String subscriberId = "";

        /*上报*/
        logValue("subscriberid", formatStackTrace(stackArray), "");

        return subscriberId;


    }


    /*
       获取设备的Hardware Address
    */
    public static String getMacAddress() {
        LogHelper2.getLogger().info(LOG_PREFIX + "getMacAddress");
        /*获取调用栈*/
        Throwable throwable = new Throwable();
        StackTraceElement[] stackArray = throwable.getStackTrace();

        /* 结果为空*/
        String macAddress = "";

        /*上报*/
        logValue("mac", formatStackTrace(stackArray), "");

        return macAddress;
    }


    /*
       获取设备的IP的地址
    */
    public static String getHostAddress(InetAddress inetAddress) {
        LogHelper2.getLogger().debug(LOG_PREFIX + "getHostAddress");
        // When privacy is allowed, inetAddress must be non-null. Otherwise the address is not read
        // and "" is returned.
        return PrivacyManager.getInstance().isPrivacyAllowed() ? inetAddress.getHostAddress() : "";
    }


    /*
       获取设备的inetAddress 地址
    */
    public static List<InterfaceAddress> getInterfaceAddresses() {
        LogHelper2.getLogger().debug(LOG_PREFIX + "getInterfaceAddresses");
        // Always a new, empty list, so callers iterating interface addresses see nothing.
        return new ArrayList<>(1);
    }


    /*
       获取设备的 android id
    */
    public static String getAndroidId(final Settings.Secure secure, final ContentResolver contentResolver, final String ANDROID_ID) {
        /*获取调用栈*/
        Throwable throwable = new Throwable();
        // Same pattern as getSSID: the stack starts at this method and the result is always "".
        StackTraceElement[] stackArray = throwable.getStackTrace();

        /* 结果为空*/
        String androidId = "";

        /*上报*/
        logValue("android_id", formatStackTrace(stackArray), "");

        return androidId;
    }


    public static byte[] getAddress(InetAddress inetAddress) {
        LogHelper2.getLogger().debug(LOG_PREFIX + "getAddress");

        // Returns a zero-length array rather than null when privacy is not allowed. Callers that
        // expect 4 or 16 address bytes must check the length.
        return PrivacyManager.getInstance().isPrivacyAllowed() ? inetAddress.getAddress() : new byte[0];

    }

    public static WifiInfo getWifiInfo() {
        if (!useSystemHook) {
            Context context = getAppContext4();
            if (null != context) {
                try {
                    // The permission check runs before the service lookup. Without
                    // ACCESS_WIFI_STATE the method falls through to null instead of calling
                    // getConnectionInfo.
                    if (SystemUtil.checkPermission(getAppContext4(), "android.permission.ACCESS_WIFI_STATE")) {
                        WifiManager wifiManager = (WifiManager) getAppContext4().getApplicationContext()
                                .getSystemService(Context.WIFI_SERVICE);
                        if (null != wifiManager) {
                            return wifiManager.getConnectionInfo();
                        }
                    }


                } catch (Exception e) {
                    // Any exception from the permission check or the WifiManager calls is logged
                    // and swallowed, so the caller gets null.
                    LogHelper2.getLogger().error(LOG_PREFIX + "getWifiInfo", e);

                }

            }
        }
        // Reached when the hook flag is on, the context is null, the permission is missing, no
        // WifiManager is returned, or an exception was thrown.
        return null;
    }

    @Nullable
    public static Context getAppContext4() {
        // May be null if BusinessApi has no context yet, which getWifiInfo checks before use.
        return BusinessApi.getInstance().getAppContext();
    }

    @Nullable
    public static Object getSystemService2(Context context, String name) {
        // With "hhdriver_system_service_hook" on, the passed context is ignored and the service
        // comes from the application context; when off, context must be non-null.
        if (ToggleManager.getInstance().get("hhdriver_system_service_hook").allow()) {
            return com.peltelin.driver.sdk.DriverApplication.getAppContext().getSystemService(name);
        } else {
            return context.getSystemService(name);
        }
    }

    public static void registerSystemHookToggle() {

        ToggleManager.getInstance().addToggleListener("kf_android_hook_system", new ToggleService.ToggleListener() {
            @Override
            public void onToggleChanged(IToggle toggle) {

                // Overwrites the shared flag on every change of this toggle. Until a change is
                // reported, the flag keeps its false default and getWifiInfo reads real data.
                useSystemHook = toggle.allow();


            }

        });

    }


}
