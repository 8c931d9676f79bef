/*
 * Turns recording-pipeline progress into JSON status reports and hands them to one global
 * callback. Every report method funnels into dispatchStatus. That method builds an object holding
 * the status, a sample rate, optional order and record ids, and an optional params string from
 * buildParams. Ids, operations and error text pass through filters that keep only ASCII letters,
 * digits and a few symbols, with length caps. The callback is a volatile static that can be
 * swapped or cleared at any time; with none set, reports are built and dropped.
 */
package vg;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.sdk.audiorecorder.model.RecordResult;

import org.json.JSONException;
import org.json.JSONObject;

import fg.RecordCallback;
import kg.SampleRateUtils;

public final class RecordProcessTracker {

    /**
     * Module codes go to the callback as its first argument; they are not written into the JSON.
     */
    public static final int RESULT_CAPTURE = 1;
    public static final int RESULT_PCM_PROCESS = 2;
    public static final int RESULT_AEC = 3;
    public static final int RESULT_AMR_ENCODE = 4;
    public static final int RESULT_FILE_PROCESS = 5;
    public static final int RESULT_ENCRYPT = 6;
    public static final int RESULT_UPLOAD = 7;
    public static final int RESULT_CACHE = 8;
    public static final int RESULT_RETRY = 9;

    public static final int STATUS_START = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_FALLBACK = 3;
    public static final int STATUS_RETRY = 4;

    /**
     * Sample-rate codes, converted by SampleRateUtils.fromCode when no RecordResult supplies an
     * actual rate.
     */
    public static final int SAMPLE_RATE_8K = 1;
    public static final int SAMPLE_RATE_16K = 2;

    /**
     * Any other errorCode is added to params as error_code.
     */
    public static final int ERROR_NONE = 0;

    public static final String PARAM_STATUS = "status";
    public static final String PARAM_SAMPLE_RATE = "sample_rate";
    public static final String PARAM_ORDER_ID = "oid";
    public static final String PARAM_RECORD_ID = "record_id";
    public static final String PARAM_DETAIL = "params";

    public static final int MAX_RECORD_ID_LENGTH = 128;
    public static final int MAX_OPERATION_LENGTH = 64;
    public static final String AMR_SUFFIX = ".amr";

    /**
     * Volatile so a callback set on one thread is seen by reporting threads.
     */
    @Nullable
    public static volatile RecordCallback callback;

    public static void setCallback(@Nullable RecordCallback cb) {
        callback = cb;
    }

    public static void reportStatus(int module, int status, int sampleRate,
                                    @Nullable String operation, @Nullable String errorMsg, int errorCode) {
        dispatchStatus(module, status, null, null, sampleRate, operation, errorMsg, errorCode);
    }

    public static void reportStatusWithSampleRate(int module, int status, int sampleRate) {
        dispatchStatus(module, status, null, null, sampleRate, null, null, ERROR_NONE);
    }

    public static void reportStatusWithOperation(int module, int status, int sampleRate, @Nullable String operation) {
        dispatchStatus(module, status, null, null, sampleRate, operation, null, ERROR_NONE);
    }

    public static void reportResult(int module, int status, @Nullable RecordResult result,
                                    @Nullable String operation) {
        // Without a result the sample-rate code SAMPLE_RATE_8K is used.
        int sampleRate = result == null ? SAMPLE_RATE_8K : result.getSampleRate();
        dispatchStatus(module, status, result, null, sampleRate, operation, null, ERROR_NONE);
    }

    public static void reportResultWithError(int module, int status, @Nullable RecordResult result,
                                             @Nullable String operation, @Nullable String errorMsg, int errorCode) {
        int sampleRate = result == null ? SAMPLE_RATE_8K : result.getSampleRate();
        dispatchStatus(module, status, result, null, sampleRate, operation, errorMsg, errorCode);
    }

    public static void reportRecordFile(int module, int status, @Nullable String recordId, int sampleRate,
                                        @Nullable String operation, @Nullable String errorMsg, int errorCode) {
        dispatchStatus(module, status, null, recordId, sampleRate, operation, errorMsg, errorCode);
    }

    /**
     * With a result, its own sample rate is used as is, and its record id replaces the recordId
     * argument even when that id is null or empty. Without a result, sampleRate is treated as a
     * code. Callback failures are logged and swallowed; a JSONException while building drops the
     * whole report silently.
     */
    public static void dispatchStatus(int module, int status, @Nullable RecordResult result, @Nullable String recordId,
                                       int sampleRate, @Nullable String operation, @Nullable String errorMsg,
                                       int errorCode) {
        try {
            JSONObject json = new JSONObject();
            json.put(PARAM_STATUS, status);
            if (result != null) {
                json.put(PARAM_SAMPLE_RATE, result.getSampleRate());
            } else {
                json.put(PARAM_SAMPLE_RATE, SampleRateUtils.fromCode(sampleRate));
            }
            if (result != null) {
                if (!TextUtils.isEmpty(result.getOrderId())) {
                    json.put(PARAM_ORDER_ID, result.getOrderId());
                }
                recordId = result.getRecordId();
            }
            String safeRecordId = sanitizeRecordId(recordId);
            if (!TextUtils.isEmpty(safeRecordId)) {
                json.put(PARAM_RECORD_ID, safeRecordId);
            }
            String params = buildParams(result, operation, errorMsg, errorCode);
            if (!TextUtils.isEmpty(params)) {
                json.put(PARAM_DETAIL, params);
            }
            // Read once so a concurrent setCallback cannot null it between the check and the call.
            RecordCallback cb = callback;
            if (cb != null) {
                try {
                    cb.onStatus(module, json.toString());
                } catch (Throwable t) {
                    Logger.error("RecordProcessTracker -> record process callback failed", t);
                }
            }
        } catch (JSONException ignored) {
        }
    }

    /**
     * Returns null when there is nothing to report: no result, no operation or error text, and
     * ERROR_NONE. Both operation and errorMsg go through sanitizeOperation, so error_stage is
     * capped at 64 allowed characters. Text that filters to nothing is omitted, while a result
     * always adds file_size, voice_len and retry_count.
     */
    @Nullable
    public static String buildParams(@Nullable RecordResult result, @Nullable String operation,
                                      @Nullable String errorMsg, int errorCode) {
        if (result == null && TextUtils.isEmpty(operation) && TextUtils.isEmpty(errorMsg) && errorCode == ERROR_NONE) {
            return null;
        }
        JSONObject params = new JSONObject();
        try {
            String safeOperation = sanitizeOperation(operation);
            if (!TextUtils.isEmpty(safeOperation)) {
                params.put("operation", safeOperation);
            }
            String safeError = sanitizeOperation(errorMsg);
            if (!TextUtils.isEmpty(safeError)) {
                params.put("error_stage", safeError);
            }
            if (errorCode != ERROR_NONE) {
                params.put("error_code", errorCode);
            }
            if (result != null) {
                params.put("file_size", result.getFileSize());
                params.put("voice_len", result.getVoiceLength());
                params.put("retry_count", result.getRetryCount());
            }
        } catch (JSONException ignored) {
        }
        // The JSON goes back as a string and is stored under PARAM_DETAIL as a string value, not a
        // nested object; operation "upload" alone yields {"operation":"upload"}.
        return params.length() == 0 ? null : params.toString();
    }

    /**
     * Reduces a path or name to a bare id: the last path segment, cut before the first ".amr",
     * then filtered to letters, digits, '_' and '-', keeping at most 128. For "/sdcard/rec/abc
     * 12.amr" the name is "abc 12.amr", the suffix sits at index 6, and the result is "abc12". A
     * name starting with ".amr" keeps it, so ".amr" becomes "amr"; a name with no allowed
     * characters gives null.
     */
    @Nullable
    public static String sanitizeRecordId(@Nullable String recordId) {
        if (TextUtils.isEmpty(recordId)) {
            return null;
        }
        String name = new java.io.File(recordId).getName();
        int suffixIndex = name.indexOf(AMR_SUFFIX);
        if (suffixIndex > 0) {
            name = name.substring(0, suffixIndex);
        }
        StringBuilder builder = new StringBuilder(Math.min(name.length(), MAX_RECORD_ID_LENGTH));
        for (int i = 0; i < name.length() && builder.length() < MAX_RECORD_ID_LENGTH; i++) {
            char c = name.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-') {
                builder.append(c);
            }
        }
        return builder.length() == 0 ? null : builder.toString();
    }

    /**
     * Same filter as sanitizeRecordId plus '.', with no path or suffix handling, keeping at most
     * 64 characters; "stage: upload/v1.2" becomes "stageuploadv1.2".
     */
    @Nullable
    public static String sanitizeOperation(@Nullable String operation) {
        if (TextUtils.isEmpty(operation)) {
            return null;
        }
        StringBuilder builder = new StringBuilder(Math.min(operation.length(), MAX_OPERATION_LENGTH));
        for (int i = 0; i < operation.length() && builder.length() < MAX_OPERATION_LENGTH; i++) {
            char c = operation.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.') {
                builder.append(c);
            }
        }
        return builder.length() == 0 ? null : builder.toString();
    }
}
