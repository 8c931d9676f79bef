/*
 * Holds the state of a capture session in static fields and offers the helpers built on it.
 * Setters fill in the parameters, listener, callback, host and base URLs before a session.
 * Builders join endpoints onto those URLs and produce localized strings and common tracking
 * parameters. A session ends through exit or exitBiz, which report the result, stop voice
 * playback, release the service, track an exit event and hand off to dispatchOrFinish; if an
 * interceptor is set, it runs first, and its continuation removes itself before dispatchResult
 * calls finishSession. finishSession stops audio listeners, resets the log uploader and tracker,
 * clears per-session fields and posts a CollectResult to the stored callback on a worker thread.
 */
package fenlavio;

import ag.UrlHelper;

import com.peltelin.driver.sdk.config.HostConfig;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.CollectResult;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.R;
import com.didi.safety.onesdk.biometric.AUTHENTICATION_TYPE;
import com.didi.safety.onesdk.business.ApolloHolder;
import com.didi.safety.onesdk.business.BuryPoint;
import com.didi.safety.onesdk.report.OneSDKLogBeanForcarface;
import com.didi.safety.onesdk.report.OnesdkLogBean;
import com.didi.sdk.util.ToastHelper;
import com.didichuxing.dfbasesdk.logupload2.NaviConfig;
import com.didichuxing.omega.sdk.Omega;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import f00.ConfigHolder;
import f00.SpStore;
import f00.Tracker;
import f00.VoicePlayer;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import s40.DeviceInfo;

import result.ResultCode;

public class JalnoVel {
    /**
     * Baseline authentication type; exitBiz reports isDowngrade as 1 whenever authType differs
     * from it.
     */
    private static final AUTHENTICATION_TYPE DEFAULT_AUTHENTICATION_TYPE = AUTHENTICATION_TYPE.BIOMETRIC;
    public static Context appContext;
    public static volatile SpStore spStore;
    public static String sdkVersion;
    public static long skipTime = -1;
    /**
     * Shared session trace; exitBiz appends an exit line, may send its tail, and then empties it.
     */
    public static LogBuilder logBuilder = new LogBuilder();

    /**
     * -1 means no plan is set. isAlivePlanEnabled accepts only 4 or 10, and finishSession marks
     * the result source "1" only for plan 6 with product type 6.
     */
    public static int alivePlan = -1;
    public static void resetAlivePlan() {
        alivePlan = -1;
    }
    public static LogBuilder getLogBuilder() {
        return logBuilder;
    }


    public static String processType;
    public static int productType;

    /**
     * finishSession takes this and nulls it, so each stored callback receives at most one result.
     */
    public static ye.ResultCallback callback;
    public static OneSdkParam sdkParam;
    public static com.didi.safety.onesdk.business.BizListener bizListener;
    public static AUTHENTICATION_TYPE authType = DEFAULT_AUTHENTICATION_TYPE;
    public static boolean quietMode = false;
    /**
     * When true, exitBiz skips the success toast.
     */
    public static boolean silentToast = false;
    /**
     * Read only when setApiBaseUrl initializes the log uploader, so a later change takes effect
     * only after another setApiBaseUrl call.
     */
    public static boolean encrypt = true;
    /**
     * When true, finishSession records every non-success code as the bury point's error code.
     */
    public static boolean reportErrors = false;
    /**
     * When non-null, dispatchOrFinish defers finishSession until this object runs the continuation
     * it is given.
     */
    public static DiskCacheManager interceptor;
    public static String sessionKey;
    public static String hostUrl;
    /**
     * Overrides the host URL in getEffectiveBaseUrl; setCustomBaseUrl stores it with a trailing
     * slash.
     */
    public static String customBaseUrl;

    public static String apiBaseUrl;
    public static volatile NaviConfig logUploader;
    public static String localeTag = null;
    /**
     * Built on the first localized lookup from sdkParam.locale and reused after that;
     * finishSession nulls it so the next session's locale is picked up.
     */
    public static Context localizedContext;
    public static JSONObject h5Params;

    /**
     * Pretty-printing, no HTML escaping, and NaN or Infinity allowed, so special float values in
     * log beans serialize instead of throwing.
     */
    public static Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().disableHtmlEscaping().setPrettyPrinting().create();

    /**
     * Read by isAudioProcessing; finishSession sets it back to false.
     */
    public static AtomicBoolean mOneAudioProcessing = new AtomicBoolean(false);
    /**
     * Plain unsynchronized list; finishSession calls onStop on each listener and then clears it.
     */
    public static List<ye.AudioListener> mOneAudioListeners = new ArrayList<>();
    public static String videoEncodeSize;
    public static String videoEncodeTime;

    public static void setH5Params(JSONObject params) {
        h5Params = params;
    }

    public static void setSilentToast(boolean silentToast) {
        JalnoVel.silentToast = silentToast;
    }

    /**
     * Stores the normalized host for getHostUrl but tracks the raw input as host_origin, so the
     * event shows the value before normalization.
     */
    public static void setHost(String host) {
        hostUrl = UrlHelper.normalize(host);

        Map<String, Object> params = new HashMap<>();
        params.put("host_origin", host);
        Omega.trackEvent("pub_sstg_jalnovel_host_en", buildCommonParams(params));
    }

    public static void uploadLogFile(String file) {
        getLogUploader().upload(file);
    }

    public static void setQuietMode(boolean isQuiet) {
        quietMode = isQuiet;
    }

    public static void setSdkParam(OneSdkParam sdkParam) {
        JalnoVel.sdkParam = sdkParam;
    }


    /**
     * False before init and setBizListener have both run, whatever the flag holds, and false again
     * once finishSession nulls bizListener.
     */
    public static boolean isAudioProcessing() {
        return isInitialized() && mOneAudioProcessing.get();
    }

    // 外部设置指定的locale tag, 默认null
    public static void setLocaleTag(String localeTag) {
        JalnoVel.localeTag = localeTag;
    }

    public static void setBizListener(com.didi.safety.onesdk.business.BizListener bizListener) {
        JalnoVel.bizListener = bizListener;
    }

    public static void setAuthType(AUTHENTICATION_TYPE authType) {
        JalnoVel.authType = authType;
    }

    /**
     * Keeps the application context so the static field outlives no activity; this must run before
     * string lookups and getSpStore, which use the context.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        oz.ContextInitializer.init(context);
        DeviceInfo.init(context);
        f00.Initializer.init();
    }

    /**
     * The same URL becomes both the uploader's key and its endpoint; getLogUploader creates the
     * uploader on demand, so this can run before any logging.
     */
    public static void setApiBaseUrl(String apiBaseUrl) {
        JalnoVel.apiBaseUrl = apiBaseUrl;
        getLogUploader().setKey(JalnoVel.apiBaseUrl);
        getLogUploader().init(JalnoVel.apiBaseUrl, encrypt);
    }

    /**
     * get string from resource, using the sdk param's locale when set
     */
    public static String getLocalizedString(@StringRes int resId) {
        // With no requested locale, strings resolve through the application's own configuration.
        if (sdkParam == null || TextUtils.isEmpty(sdkParam.locale)) {
            return getAppContext().getResources().getString(resId);
        } else {

            try {
                Context context;

                // Builds a context with the requested locale only once and reuses it until
                // finishSession drops it.
                if (localizedContext == null) {
                    Configuration config = new Configuration(appContext.getResources().getConfiguration());
                    config.setLocale(LocaleHelper.toLocale(getSdkParam().locale));
                    localizedContext = appContext.createConfigurationContext(config);
                }
                context = null != localizedContext ? localizedContext : getAppContext();

                return context.getResources().getString(resId);
            } catch (Throwable throwable) {
                // Any failure in converting the locale or creating the context falls back to the
                // default resources instead of throwing.
                return getAppContext().getResources().getString(resId);
            }
        }
    }

    /**
     * Follows the same locale path as getLocalizedString but with format arguments; sdkParam must
     * be set, because its locale is read directly.
     */
    public static String getFormattedString(@StringRes int resId, Object... formatArgs) {
        if (TextUtils.isEmpty(getSdkParam().locale)) {
            return getAppContext().getResources().getString(resId, formatArgs);
        } else {
            try {
                if (localizedContext == null) {
                    Configuration config = new Configuration(appContext.getResources().getConfiguration());
                    config.setLocale(LocaleHelper.toLocale(getSdkParam().locale));
                    localizedContext = appContext.createConfigurationContext(config);
                }

                if (null != localizedContext) {
                    return localizedContext.getResources().getString(resId, formatArgs);
                } else {
                    return getAppContext().getResources().getString(resId, formatArgs);
                }
            } catch (Throwable throwable) {
                // Prints the stack trace before falling back, unlike getLocalizedString.
                throwable.printStackTrace();
                return getAppContext().getResources().getString(resId, formatArgs);
            }
        }
    }


    /**
     * true, 开启错误上报
     */
    public static void setReportErrors(boolean reportErrors) {
        JalnoVel.reportErrors = reportErrors;
    }

    public static boolean isQuietMode() {
        return quietMode;
    }


    public static void sendRawData(byte[] data, int type, String did, final ff.UploadCallback cb) {
        // When no service instance exists, the callback gets STATE_EXCEPTION at once and nothing
        // is uploaded.
        if (getService() == null) cb.onError(ResultCode.STATE_EXCEPTION);
        else {
            getService().upload(data, type, did, cb);
        }
    }

    public static void exit(ResultCode state) {
        exitBiz(state, null);
    }

    // 保证地址以'/'结尾
    public static void setCustomBaseUrl(String customBaseUrl) {
        // Adds a trailing slash when it is missing, so "x/api" becomes "x/api/"; null or empty is
        // stored unchanged.
        if (!TextUtils.isEmpty(customBaseUrl)
                && '/' != customBaseUrl.charAt(customBaseUrl.length() - 1)) {
            JalnoVel.customBaseUrl = customBaseUrl + "/";
        } else {
            JalnoVel.customBaseUrl = customBaseUrl;
        }
    }

    public static DiskCacheManager setInterceptor(DiskCacheManager interceptor) {
        JalnoVel.interceptor = interceptor;
        return interceptor;
    }

    /**
     * Joins an endpoint to getHostUrl and drops one leading slash. With host "h/", both "v1/x" and
     * "/v1/x" give "h/v1/x", while "//x" gives "h//x". Null or empty yields null.
     */
    public static String buildHostUrl(String endPoint) {

        if (TextUtils.isEmpty(endPoint)) {
            return null;
        }

        return ('/' != endPoint.charAt(0)) ? getHostUrl() + endPoint : getHostUrl() + endPoint.substring(1);
    }

    /**
     * Joins the same way as buildHostUrl but against getEffectiveBaseUrl, so a custom base URL
     * takes precedence over the host.
     */
    public static String buildApiUrl(String endPoint) {
        if (TextUtils.isEmpty(endPoint)) {
            return null;
        }

        return ('/' != endPoint.charAt(0)) ? getEffectiveBaseUrl() + endPoint : getEffectiveBaseUrl() + endPoint.substring(1);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isInitialized() {
        // Needs both the application context and a business listener; the listener is cleared at
        // the end of each session.
        return null != appContext && null != bizListener;
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static void setSessionKey(String sessionKey) {
        JalnoVel.sessionKey = sessionKey;
    }

    public static void dispatchResult(ResultCode result, JSONObject params) {
        finishSession(result, params);
    }

    public static void initLogger() {
        gg0.LogCollector.init(appContext);
    }

    public static int getProductType() {
        return productType;
    }

    public static void assignInterceptor(DiskCacheManager interceptor) {
        JalnoVel.interceptor = interceptor;
    }

    public static SpStore getSpStore() {
        // Double-checked locking is paired with the volatile field, so only one store named
        // "jalnovel_sp" is created across threads.
        if (null == spStore) {
            synchronized (JalnoVel.class) {
                if (null == spStore) {
                    spStore = new SpStore(getAppContext(), "jalnovel_sp");
                }
            }
        }
        return spStore;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Each call builds a new BuryPoint from the current parameters; when sdkParam is null, the
     * builder keeps its defaults.
     */
    public static BuryPoint buildBuryPoint() {
        BuryPoint.Builder builder = new BuryPoint.Builder();
        if (null != sdkParam) {
            builder.oneId = sdkParam.oneId;
            builder.token = sdkParam.token;
            builder.bizCode = sdkParam.bizCode;
            builder.cardArray = sdkParam.cardArray;
        }
        return new BuryPoint(builder);
    }

    public static OneSdkParam getParam() {
        return sdkParam;
    }

    /**
     * Exit trace upload needs the remote switch on, a global face business type and alive plan 4
     * or 10; plan 6, for example, returns false.
     */
    public static boolean isAlivePlanEnabled() {
        if (!ApolloHolder.isLogUploadEnabled()) {
            return false;
        }

        // 打开的情况下, 只对全球活体的4和10方案生效
        boolean isAlive = false;
        if (null != sdkParam && BIZ_TYPE.TYPE_GLOBAL_FACE == sdkParam.bizType) {
            isAlive = (4 == alivePlan || 10 == alivePlan);
        }

        return isAlive;
    }

    public static OneSdkParam getSdkParam() {
        return sdkParam;
    }

    public static void initAppConfig(Context context) {
        ConfigHolder.setConfig(g00.AppUtils.getCurrent(context));
    }

    public static com.didi.safety.onesdk.business.BizListener getBizListener() {
        return bizListener;
    }


    /**
     * Tears down a session in a fixed order: the trace is read before it is truncated, the service
     * is released before callbacks, and the exit event is tracked before dispatchOrFinish clears
     * session state.
     */
    public static void exitBiz(ResultCode result, JSONObject extra) {
        facedetect.DetectReporter.getInstance().report(result, buildBuryPoint());
        if (isAlivePlanEnabled()) {
            logBuilder.append2("->exitAndCallbackBiz,")
                    .append2("code=")
                    .appendInt(result != null ? result.code : 0);
            String logDetail = logBuilder.toString();
            // Keeps only the last 51200 characters, so a 60000-character trace is cut to its final
            // 51200.
            if (null != logDetail && logDetail.length() > (50 * 1024)) {
                logDetail = logDetail.substring(logDetail.length() - (50 * 1024));
            }
            buildBuryPoint().logDetail(logDetail);
        }
        // Cleared whether or not it was sent, so the next session starts with an empty trace.
        logBuilder.truncate(0);

        VoicePlayer.getInstance().stop();
        final SdkService service = getService();
        // With no service instance, the service's static status code and message are reported
        // instead of releasing anything.
        if (null == service) {
            buildBuryPoint().report(SdkService.getStatusCode(), SdkService.getStatusMessage());
        } else {
            service.release();
        }
        // result is dereferenced without a null check here, so a null result throws at this point
        // even though the log line above tolerates null by writing code 0.
        if (ResultCode.SUCCESS.code == result.code) {
            if (!silentToast) {
                ToastHelper.show(getAppContext(), getLocalizedString(R.string.safety_jalnovel_upload_success));
            }

            // The counter reset runs later on the main handler and reads getParam() at that time;
            // its key is suffixed with the business type's ordinal.
            if (null != sdkParam && null != sdkParam.bizType) {
                d00.ThreadUtil.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        getSpStore().putInt("enCalculationCount" + getParam().bizType.ordinal(), 0).apply();
                    }
                });
            }
        }

        Map<String, Object> exitParams = new HashMap<>();
        exitParams.put("code", result.code);
        // OCR按卡类型逐个上报
        if (null != sdkParam && BIZ_TYPE.TYPE_OCR == sdkParam.bizType && null != sdkParam.cardArray) {
            final List<String> list = sdkParam.cardArray;
            // The same map is reused, so each event carries code plus the current card's ocr_type,
            // overwriting the previous card's value.
            for (int i = 0; i < list.size(); i++) {
                exitParams.put("ocr_type", list.get(i));
                Omega.trackEvent("pub_sstg_jalnovel_ex", buildCommonParams(exitParams));
            }
        } else {
            if (null != sdkParam && BIZ_TYPE.TYPE_GLOBAL_BIOMETRIC == sdkParam.bizType) {
                // 1 when authType is anything other than the biometric default.
                exitParams.put("isDowngrade", DEFAULT_AUTHENTICATION_TYPE != authType ? 1 : 0);

                // Copies the optional subCode and subMessage from extra; JSON errors are swallowed
                // so that the event still fires.
                if (null != extra) {
                    try {
                        if (extra.has("subCode")) {
                            exitParams.put("subCode", extra.get("subCode"));
                        }
                        if (extra.has("subMessage")) {
                            exitParams.put("subMessage", extra.get("subMessage"));
                        }
                    } catch (Throwable throwable) {
                    }
                }
                Omega.trackEvent("pub_sstg_jalnovel_ex", buildCommonParams(exitParams));
            } else {
                Omega.trackEvent("pub_sstg_jalnovel_ex", buildCommonParams(exitParams));
            }
        }
        dispatchOrFinish(result, extra);

    }

    public static String getHost() {
        // Never returns null: a missing sdkParam or a missing host both give an empty string.
        String host = null == sdkParam ? "" : sdkParam.host;
        return null != host ? host : "";
    }

    public static String getLocaleTag() {
        return localeTag;
    }

    public static String getApiBaseUrl() {
        return apiBaseUrl;
    }

    public static NaviConfig getLogUploader() {
        // Lazy creation under the class lock; the volatile field lets other threads see the
        // uploader once it is fully built.
        if (null == logUploader) {
            synchronized (JalnoVel.class) {
                if (null == logUploader) {
                    logUploader = new NaviConfig(null);
                }
            }
        }
        return logUploader;
    }

    public static void setCallback(ye.ResultCallback callback) {
        JalnoVel.callback = callback;
    }


    public static SdkService getService() {
        return SdkService.getInstance();
    }

    public static String getHostUrl() {
        // Falls back to the normalized host from the global host configuration whenever no host
        // was set.
        return TextUtils.isEmpty(hostUrl) ? UrlHelper.normalize(HostConfig.getInstance().getHost()) : hostUrl;
    }

    public static String getEffectiveBaseUrl() {
        return TextUtils.isEmpty(customBaseUrl) ? getHostUrl() : customBaseUrl;
    }

    /**
     * Completes a session; it is reached either directly from dispatchOrFinish or through
     * dispatchResult after an interceptor.
     */
    public static void finishSession(ResultCode result, JSONObject extra) {
        if (reportErrors && ResultCode.SUCCESS.code != result.code) {
            buildBuryPoint().setErrorCode(result.code);
        }
        // 通知并清空所有音频监听
        mOneAudioProcessing.getAndSet(false);
        if (!mOneAudioListeners.isEmpty()) {
            for (ye.AudioListener listener : mOneAudioListeners) {
                listener.onStop();
            }
            mOneAudioListeners.clear();
        }

        mOneAudioProcessing.getAndSet(false);

        if (!mOneAudioListeners.isEmpty()) {
            for (ye.AudioListener listener : mOneAudioListeners) {
                listener.onStop();
            }
            mOneAudioListeners.clear();
        }

        // Per-session state is cleared here, so the next session must set its listener and H5
        // parameters again and rebuilds its locale context.
        JalnoVel.getLogUploader().reset();
        JalnoVel.localizedContext = null;
        JalnoVel.bizListener = null;
        JalnoVel.h5Params = null;
        Tracker.getInstance().reset();
        if (null != callback) {
            CollectResult collectResult;
            // Global biometric sessions go through buildCollectResult, which maps codes and
            // attaches the process and authentication type; other sessions wrap the code and
            // message unchanged.
            if (null != JalnoVel.sdkParam && BIZ_TYPE.TYPE_GLOBAL_BIOMETRIC == JalnoVel.sdkParam.bizType) {
                collectResult = buildCollectResult(result, extra);
            } else {
                collectResult = new CollectResult(result.code, result.message, extra);
            }

            if (sdkParam != null) {
                collectResult.setOneId(sdkParam.oneId);
            }
            if (productType == 6 && alivePlan == 6) {
                collectResult.source = "1";
            } else {
                collectResult.source = "0";
            }
            // The callback is copied to a local and the field is nulled before posting, so a
            // repeated call finds no callback and delivers nothing.
            final ye.ResultCallback cb = callback;
            callback = null;

            final CollectResult finalResult = collectResult;
            // Delivered asynchronously on the worker handler, after all the state above is reset.
            d00.ThreadUtil.workerHandler().post(new Runnable() {
                @Override
                public void run() {
                    cb.onResult(finalResult);
                }
            });
        }
    }

    public static boolean isCameraPermissionBackloaded() {
        return null != sdkParam && sdkParam.cameraPermissionBackloaded;
    }



    public static void dispatchOrFinish(final ResultCode result, final JSONObject extra) {
        // With an interceptor set, the continuation removes it before dispatching, so a second
        // pass through here goes straight to finishSession.
        if (null == interceptor) {
            finishSession(result, extra);
        } else {
            interceptor.intercept(result, extra, new Runnable() {
                @Override
                public void run() {
                    setInterceptor(null);
                    dispatchResult(result, extra);
                }
            });
        }
    }

    public static CollectResult buildCollectResult(ResultCode state, JSONObject params) {
        int code;
        String msg;
        // Codes 100009 and 100023 are both reported as GLOBAL_BIOMETRIC_CHANGED, and the stored
        // biometric_info entry is removed; every other code passes through unchanged.
        if (100009 == state.code || 100023 == state.code) {
            getSpStore().remove("biometric_info").apply();

            code = ResultCode.GLOBAL_BIOMETRIC_CHANGED.code;
            msg = ResultCode.GLOBAL_BIOMETRIC_CHANGED.message;
        } else {
            code = state.code;
            msg = state.message;
        }

        CollectResult collectResult = new CollectResult(code, msg, params);
        // A missing process type defaults to "0".
        collectResult.processType = TextUtils.isEmpty(JalnoVel.processType) ? "0" : JalnoVel.processType;
        collectResult.authenticationType = authType;

        return collectResult;
    }

    public static void setProcessType(String processType) {
        JalnoVel.processType = processType;
    }

    public static AUTHENTICATION_TYPE getAuthType() {
        return authType;
    }

    /**
     * Returns a new map whose caller entries are copied last, so they override the defaults. A
     * failure partway through is swallowed and leaves whatever was already added, which always
     * includes channel "1".
     */
    public static Map<String, Object> buildCommonParams(Map<String, Object> params) {
        Map<String, Object> map = new HashMap<>();
        map.put("channel", "1");

        try {
            map.put("sdk_version", getSdkVersion());

            if (null != getSdkParam()) {
                map.put("biz_code", getSdkParam().bizCode);
                // bizType is dereferenced here; if it is null, the exception leaves the try block,
                // and the later device and caller fields are not added.
                map.put("biz_type", getSdkParam().bizType.ordinal());
                map.put("oneid", getSdkParam().oneId);

                // alive_plan is added only for the two face business types.
                if (getSdkParam().bizType == BIZ_TYPE.TYPE_FACE || getSdkParam().bizType == BIZ_TYPE.TYPE_GLOBAL_FACE) {
                    map.put("alive_plan", alivePlan);
                }
            }
            // Uses the context-taking device queries once init has run, and their no-argument
            // forms otherwise.
            if (null != getAppContext()) {
                map.put("model", DeviceInfo.getModel(getAppContext()));
                map.put("brand", DeviceInfo.getBrand(getAppContext()));
                map.put("os_version", DeviceInfo.getOsVersion(getAppContext()));
                map.put("app_version", DeviceInfo.getAppVersion(getAppContext()));
                map.put("package_name", DeviceInfo.getPackageName(getAppContext()));
            } else {
                map.put("model", DeviceInfo.getModel());
                map.put("brand", DeviceInfo.getBrand());
                map.put("os_version", DeviceInfo.getOsVersion());
                map.put("app_version", DeviceInfo.getAppVersion());
                map.put("package_name", DeviceInfo.getPackageName());
            }

            if (null != params) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable e) {
        }

        return map;
    }

    public static void setSdkVersion(String sdkVersion) {
        JalnoVel.sdkVersion = sdkVersion;
    }

    public static JSONObject getH5Params() {
        return h5Params;
    }

    public static void setProductType(int productType) {
        JalnoVel.productType = productType;
    }

    public static void logEvent(OnesdkLogBean bean) {
        logEventTo(null, bean);
    }

    public static void logEventTo(String uploadTo, OnesdkLogBean bean) {
        // Stamps the client time, then logs to the default destination when uploadTo is null or
        // empty, or to the named destination otherwise.
        bean.client_timestamp = System.currentTimeMillis();

        if (DeviceInfo.isDebug(getAppContext())) {
            new StringBuilder().append("\n--------").append(bean.eventid)
                    .append("-------------------------------------------");
            gson.toJson(bean);
        }

        if (TextUtils.isEmpty(uploadTo)) {
            getLogUploader().log(bean);
        } else {
            getLogUploader().log(bean, uploadTo, null);
        }
    }

    public static void logForcarfaceEvent(OneSDKLogBeanForcarface bean) {
        // Uses the same time stamp and default-destination logging as logEventTo, for the other
        // bean type.
        bean.client_timestamp = System.currentTimeMillis();

        if (DeviceInfo.isDebug(getAppContext())) {
            new StringBuilder().append("\n--------").append(bean.eventid)
                    .append("-------------------------------------------");
            gson.toJson(bean);
        }

        getLogUploader().log(bean);
    }


    /**
     * URL-encodes the collected log as UTF-8. On failure it records the error on a bury point and
     * returns the exception message instead, which may be null.
     */
    public static String getEncodedParams() {
        try {

            return URLEncoder.encode(gg0.LogCollector.getLog(true), "UTF-8");

        } catch (Throwable throwable) {
            buildBuryPoint().setErrorMessage(throwable.getMessage());
            return throwable.getMessage();
        }
    }


    /**
     * Accumulates a text trace in a StringBuffer, which synchronizes each append; entries start
     * with "->".
     */
    public static class LogBuilder {
        public StringBuffer buffer = new StringBuffer();

        public LogBuilder append2(CharSequence s) {
            // 以"->"开头的log加上时间
            if (null != s && (2 < s.length()) && '-' == s.charAt(0) && '>' == s.charAt(1)) {
                try {
                    buffer.append("\n->")
                            .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()))
                            .append(", ")
                            .append(s.subSequence(2, s.length()));
                } catch (Throwable throwable) {
                    // If date formatting fails, epoch milliseconds replace the formatted time.
                    buffer.append("\n->").append(System.currentTimeMillis())
                            .append(", ")
                            .append(s.subSequence(2, s.length()));
                }

            } else {
                buffer.append(s);
            }
            return this;
        }

        public LogBuilder appendFloat(float f) {
            buffer.append(f);
            return this;
        }

        public LogBuilder appendBoolean(boolean b) {
            buffer.append(b);
            return this;
        }

        public LogBuilder appendInt(int f) {
            buffer.append(f);
            return this;
        }

        public LogBuilder appendLong(long f) {
            buffer.append(f);
            return this;
        }

        public void truncate(int i) {
            // 0 empties the buffer; a length larger than the current one pads it with null
            // characters.
            buffer.setLength(i);
        }

        @NonNull
        @Override
        public String toString() {
            return buffer.toString();
        }
    }
}
