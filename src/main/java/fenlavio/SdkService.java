package fenlavio;

import android.app.Activity;

import com.didi.safety.onesdk.OneSdkParam;

import core.PermissionChecker;
import ff.UploadCallback;
import result.ResultCode;

/**
 * The collection service of the running safety SDK session: it exists from the business launch
 * until release.
 */
public class SdkService implements SdkSession {

    private static volatile SdkService instance;

    private static int statusCode = ResultCode.STATE_EXCEPTION.code;

    private static String statusMessage = ResultCode.STATE_EXCEPTION.message;

    private final OneSdkParam param;

    private SdkService(OneSdkParam param) {
        this.param = param;
    }

    /** Starts the service of a new session; the business launcher calls it. */
    public static synchronized SdkService start(OneSdkParam param) {
        instance = new SdkService(param);
        statusCode = ResultCode.SUCCESS.code;
        statusMessage = ResultCode.SUCCESS.message;
        return instance;
    }

    /** The running session's service, or null when none runs. */
    public static SdkService getInstance() {
        return instance;
    }

    public static int getStatusCode() {
        return statusCode;
    }

    public static String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String getTag() {
        return param == null || param.bizType == null ? "" : param.bizType.name();
    }

    public synchronized void upload(byte[] data, int type, String did, UploadCallback callback) {
    }

    public void startCollect(int cardIndex, Activity activity, boolean retry) {
    }

    public synchronized void release() {
        synchronized (SdkService.class) {
            if (instance == this) {
                instance = null;
                statusCode = ResultCode.STATE_EXCEPTION.code;
                statusMessage = ResultCode.STATE_EXCEPTION.message;
            }
        }
    }

    /** Checks the camera permission the capture of a card needs. */
    public void checkPermission(int cardIndex, PermissionChecker.Callback callback) {
        PermissionChecker.checkCamera(JalnoVel.getAppContext(), callback);
    }
}
