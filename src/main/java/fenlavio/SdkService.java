package fenlavio;

import android.app.Activity;
import android.net.Uri;

import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.CaptureBusiness;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import core.PermissionChecker;
import ff.UploadCallback;
import result.ResultCode;
import thread.HandlerHolder;

/**
 * The collection service of the running safety SDK session: it exists from the business launch
 * until release. It hands each card to the session's capture business and sends captured data to
 * the session's upload server, whose reply is the card's outcome.
 */
public class SdkService implements SdkSession {

    /** Where captured data goes, under the session's API base (JalnoVel.buildApiUrl). */
    public static final String UPLOAD_PATH = "sec/jalnovel/upload";

    /**
     * Volatile so getInstance sees the newest session without taking the lock.
     */
    private static volatile SdkService instance;

    /**
     * STATE_EXCEPTION while no session runs, SUCCESS from start until that session's release.
     */
    private static int statusCode = ResultCode.STATE_EXCEPTION.code;

    private static String statusMessage = ResultCode.STATE_EXCEPTION.message;

    private final OneSdkParam param;

    private final CaptureBusiness business;

    private SdkService(OneSdkParam param, CaptureBusiness business) {
        this.param = param;
        this.business = business;
    }

    /** Starts the service of a new session for its capture business; the business launcher calls it. */
    public static synchronized SdkService start(OneSdkParam param, CaptureBusiness business) {
        // This replaces any earlier service without releasing it; that service's later release
        // then leaves this one untouched.
        instance = new SdkService(param, business);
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
        // An empty tag when there is no param or biz type.
        return param == null || param.bizType == null ? "" : param.bizType.name();
    }

    /**
     * Posts data (card type, the data's source did) to the upload server on the worker thread; on
     * the main thread a refusal goes to the callback and the outcome to the capture business.
     */
    public synchronized void upload(final byte[] data, final int type, String did, final UploadCallback callback) {
        Uri.Builder url = Uri.parse(JalnoVel.buildApiUrl(UPLOAD_PATH)).buildUpon()
                .appendQueryParameter("type", String.valueOf(type));
        // did, oneid and token are added only when they are non-null.
        if (did != null) {
            url.appendQueryParameter("did", did);
        }
        if (param != null && param.oneId != null) {
            url.appendQueryParameter("oneid", param.oneId);
        }
        if (param != null && param.token != null) {
            url.appendQueryParameter("token", param.token);
        }
        final String target = url.build().toString();
        // The request runs on the worker thread; the lock covers only building the URL.
        HandlerHolder.getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                JSONObject reply = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/octet-stream");
                    try (OutputStream out = connection.getOutputStream()) {
                        // Null data is sent as an empty body.
                        out.write(data == null ? new byte[0] : data);
                    }
                    // getInputStream throws on an HTTP error status, so the reply is null and the
                    // result is STATE_EXCEPTION.
                    try (InputStream in = connection.getInputStream()) {
                        reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    // Any failure, including a reply that is not JSON, ends up here.
                    reply = null;
                }
                final JSONObject answer = reply;
                final ResultCode result = resultOf(reply);
                HandlerHolder.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback hears only refusals; the business gets every outcome,
                        // success included.
                        if (callback != null && result != ResultCode.SUCCESS) {
                            callback.onError(result);
                        }
                        if (business != null) {
                            business.onUploaded(type, result, answer);
                        }
                    }
                });
            }
        });
    }

    /** The reply's "code" as a result; no reply, or an unknown code, is a state exception. */
    private static ResultCode resultOf(JSONObject reply) {
        if (reply != null) {
            for (ResultCode code : ResultCode.values()) {
                // optInt gives 0 when "code" is missing, so such a reply matches whichever result
                // has code 0, if any.
                if (code.code == reply.optInt("code")) {
                    return code;
                }
            }
        }
        return ResultCode.STATE_EXCEPTION;
    }

    /** Hands the card to the capture business: from the album it waits for the page's picture. */
    public void startCollect(int cardIndex, Activity activity, boolean fromAlbum) {
        // Without a business, nothing happens.
        if (business != null) {
            business.collect(cardIndex, activity, fromAlbum);
        }
    }

    public synchronized void release() {
        // Only the current service resets the shared state; a replaced one leaves the newer
        // session running.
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
