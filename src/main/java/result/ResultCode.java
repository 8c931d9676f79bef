/*
 * Lists the safety SDK's session outcomes, each with a fixed numeric code and a short message for
 * reporting.
 */
package result;

/**
 * The outcome of a safety SDK session: a code and its message.
 */
public enum ResultCode {
    SUCCESS(100000, "success"),
    USER_CANCEL(100001, "user cancel"),
    STATE_EXCEPTION(100002, "state exception"),
    NOT_SUPPORTED_BIZ(100003, "biz not supported"),
    BUSINESS_CANCEL_ACTIVELY(100004, "business cancel"),
    ACTIVITY_DESTROY(100005, "activity destroyed"),
    GLOBAL_BIOMETRIC_CHANGED(100010, "biometric changed"),
    EID_NFC_CLOSE(100020, "nfc closed"),
    EID_INIT_FAIL(100021, "eid init failed"),
    /**
     * Declared last, although its code 100006 falls between ACTIVITY_DESTROY and
     * GLOBAL_BIOMETRIC_CHANGED, so ordinal order differs from code order.
     */
    CAMERA_UNAVAILABLE(100006, "camera unavailable");

    public final int code;

    public final String message;

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
