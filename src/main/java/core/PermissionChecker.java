/*
 * Checks the camera permission once and reports through a callback: first onStatus with 1 or 2,
 * then exactly one of onSuccess or onFail with CAMERA_UNAVAILABLE.
 */
package core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import result.ResultCode;

/**
 * Checks the camera permission a capture needs and reports it: status 1 granted, 2 refused.
 */
public class PermissionChecker {

    public interface Callback {
        void onSuccess();

        void onFail(ResultCode error);

        void onStatus(int status, String detailInfo);
    }

    public static void checkCamera(Context context, Callback callback) {
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        // The status goes out first, so a listener sees it before the outcome; the detail text is
        // always null here.
        callback.onStatus(granted ? 1 : 2, null);
        if (granted) {
            callback.onSuccess();
        } else {
            callback.onFail(ResultCode.CAMERA_UNAVAILABLE);
        }
    }
}
