/*
 * Reads the active network from the connectivity service, fetched through
 * HookUtil.getSystemService2, either to describe what kind of network it is or to report whether
 * it is connected.
 */
package com.didi.trackupload.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltelin.driver.util.HookUtil;

public class NetworkUtil {

    /**
     * Returns a two-slot array that stays {null, null} when there is no connectivity service, no
     * active network, or the network is neither mobile nor Wi-Fi.
     */
    public static String[] getNetworkDetails(Context context) {
        String[] infos = new String[2];
        ConnectivityManager connectivityManager =
                (ConnectivityManager) HookUtil.getSystemService2(context, Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // Mobile puts the extra info in slot 0 and the subtype name in slot 1; Wi-Fi
                // leaves slot 0 null and puts the type name in slot 1.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    infos[0] = activeNetwork.getExtraInfo();
                    infos[1] = activeNetwork.getSubtypeName();
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    infos[0] = null;
                    infos[1] = activeNetwork.getTypeName();
                }
            }
        }
        return infos;
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean isNetAvailable = false;
        if (context == null) {
            return false;
        }
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) HookUtil.getSystemService2(context, Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // True only when an active network exists and is both available and connected; a null
            // context, a missing service or any exception gives false.
            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                isNetAvailable = true;
            }
        } catch (Exception e) {
            // treated as not available
        }
        return isNetAvailable;
    }
}
