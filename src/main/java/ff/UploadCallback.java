package ff;

import result.ResultCode;

/**
 * The outcome of a raw data upload.
 */
public interface UploadCallback {
    /**
     * SdkService calls this on the main thread, only for results other than SUCCESS.
     */
    void onError(ResultCode code);
}
