/*
 * Supplies the audio recorder with its runtime context and is registered as an AudioRecordContext
 * provider under BUSINESS_ALIAS. Most getters read straight through to the AudioRecordBizHolder
 * singleton and its config on every call, so they return that holder's current values and keep no
 * copy. The time zone offset, upload service and logger are worked out once and kept in static
 * fields that all instances share, each behind double-checked locking on the class. Two nested
 * classes map the recorder's upload and logging interfaces onto the holder's uploader and logger.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.tools.utils.TimeZoneUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

import audiocontext.AudioRecordContext;
import audioupload.AudioUploadService;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

/**
 * The provider annotation ties this class to BUSINESS_ALIAS, and any number of instances share the
 * static caches declared below.
 */
@ServiceProvider(alias = AudioRecordContextImpl.BUSINESS_ALIAS, value = AudioRecordContext.class)
public class AudioRecordContextImpl implements AudioRecordContext {

    public static final String BUSINESS_ALIAS = "kf_hh_mixing";

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALT = 1;

    /**
     * getUploadService fills this on first use; if something has already set it to a non-null
     * value, that value is returned instead of a new InternalUploadService.
     */
    public static AudioUploadService uploadService;
    public static AudioRecordContext.AudioRecordLogger logger;
    /**
     * -1 marks the offset as not yet computed, and getTimeZoneOffset replaces it on its first
     * call.
     */
    public static int cachedTimeZoneOffset = -1;

    @NonNull
    @Override
    public String getAppKey() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getAppKey();
    }

    @Override
    public boolean isOnline() {
        return AudioRecordBizHolder.INSTANCE.isOnline();
    }

    @Override
    public int getEnvironment() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getEnvironment();
    }

    @NonNull
    @Override
    public Context getAppContext() {
        return AudioRecordBizHolder.INSTANCE.getContext();
    }

    @Override
    public int getPlatformId() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getPlatformId();
    }

    @Nullable
    @Override
    public String getLanguage() {
        return null;
    }

    @NonNull
    @Override
    public String getToken() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getToken();
    }

    @Override
    public String getSessionKey() {
        return AudioRecordBizHolder.INSTANCE.getSessionKey();
    }

    @Override
    public String getUserId() {
        return AudioRecordBizHolder.INSTANCE.getUserId();
    }

    @NonNull
    @Override
    public String getDeviceId() {
        return AudioRecordBizHolder.INSTANCE.getDeviceId();
    }

    @NonNull
    @Override
    public String getBusinessId() {
        return AudioRecordBizHolder.INSTANCE.getBusinessId();
    }

    @NonNull
    @Override
    public String getCaller() {
        return "record_in_trip";
    }

    @Override
    public int getClientType() {
        return 1;
    }

    // Falls back to the calendar's raw zone offset in minutes when the string cannot be parsed
    @Override
    public int getTimeZoneOffset() {
        // The outer test skips the lock once a value is stored. The inner test stops two threads
        // that both saw -1 from each computing and storing a value.
        if (cachedTimeZoneOffset == -1) {
            synchronized (AudioRecordContextImpl.class) {
                if (cachedTimeZoneOffset == -1) {
                    try {
                        cachedTimeZoneOffset = Integer.parseInt(TimeZoneUtils.getTimeZoneOffsetString());
                    } catch (NumberFormatException e) {
                        // ZONE_OFFSET is in milliseconds, so a zone eight hours ahead gives
                        // 28800000 / 60000 = 480. Daylight saving is not added because DST_OFFSET
                        // is not read.
                        cachedTimeZoneOffset = Calendar.getInstance().get(Calendar.ZONE_OFFSET) / 60000;
                    }
                }
            }
        }
        return cachedTimeZoneOffset;
    }

    @Override
    public boolean isUploadEnabled() {
        return true;
    }

    @Override
    public String getCacheDir() {
        File cacheDir = AudioRecordBizHolder.INSTANCE.getConfig().getCacheDir();
        // Only the path of the configured directory is returned; the directory is not created or
        // checked here.
        return cacheDir.getAbsolutePath();
    }

    @Override
    public long getCacheLimit() {
        return AudioRecordBizHolder.INSTANCE.getConfig().getCacheLimit();
    }

    @Override
    public String getTraceId() {
        return AudioRecordBizHolder.INSTANCE.getTraceId();
    }

    @Override
    public AudioUploadService getUploadService() {
        if (uploadService == null) {
            synchronized (AudioRecordContextImpl.class) {
                if (uploadService == null) {
                    uploadService = new InternalUploadService<>();
                }
            }
        }
        return uploadService;
    }

    @Nullable
    @Override
    public AudioRecordContext.AudioRecordLogger getLogger() {
        if (logger == null) {
            synchronized (AudioRecordContextImpl.class) {
                if (logger == null) {
                    logger = new InternalLogger();
                }
            }
        }
        return logger;
    }

    @Nullable
    @Override
    public String getExtraInfo() {
        JSONObject object = new JSONObject();
        // Any exception is swallowed, so the returned string holds whatever fields were put before
        // the failure, or "{}" at worst.
        try {
            // 是否座中
            object.put("scene_flag",AudioRecordBizHolder.INSTANCE.isInTrip() ? 0 : 1);
            // 获取基础产品线
            AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder order = AudioRecordBizHolder.INSTANCE.getCurrentOrder();
            // base_product_id is added only when there is a current order, so in a trip with an
            // order the result looks like {"scene_flag":0,"base_product_id":...}.
            if (order != null) {
                object.put("base_product_id", order.getProductId());
            }
        } catch (Exception ignored) {}
        return object.toString();
    }

    @Override
    public int getMode() {
        // The configured mode collapses to two values: a config mode of 2 gives 2, and any other
        // value, such as 0 or 1, gives 1.
        return AudioRecordBizHolder.INSTANCE.getConfig().getMode() != 2 ? 1 : 2;
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    /**
     * Passes recorder uploads to the holder's uploader and turns its response type into the
     * recorder's UploadResponse. Because the constructor is private, instances are created only
     * inside AudioRecordContextImpl.
     */
    public static class InternalUploadService<T extends UploadResponse> implements AudioUploadService {

        private InternalUploadService() {}

        @Override
        public void upload(String filePath, Map<String, Object> businessExtra, final AudioUploadService.UploadCallback callback) {
            AudioRecordBizHolder.INSTANCE.getUploader().upload(filePath, businessExtra,
                    new AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.AudioUploadCallback() {
                @Override
                public void onSuccess(@NonNull AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse resp) {
                    // Only errno, errmsg and retry are copied across; every other field of the new
                    // response keeps its default.
                    UploadResponse response = new UploadResponse();
                    response.errno = resp.getErrno();
                    response.errmsg = resp.getErrmsg();
                    response.retry = resp.getRetry();
                    callback.onSuccess(response);
                }

                @Override
                public void onFailed() {
                    callback.onFailed();
                }
            });
        }
    }

    /**
     * Sends plain messages to the holder logger's info and messages with a throwable to its error.
     * getLogger() is called on every log, so whichever logger the holder returns at that moment is
     * used.
     */
    public static class InternalLogger implements AudioRecordContext.AudioRecordLogger {

        private InternalLogger() {}

        @Override
        public void log(String msg) {
            AudioRecordBizHolder.INSTANCE.getLogger().info(msg);
        }

        @Override
        public void log(String msg, Throwable e) {
            AudioRecordBizHolder.INSTANCE.getLogger().error(msg, e);
        }
    }
}
