// Stand-in for the vendor business SDK's face-verification contract, with its params, results and
// callbacks.
package com.didi.sdk.business.api;

public interface FaceVerifyService {

    void init(FaceConfig faceConfig);

    void verify(VerifyParams params, VerifyCallback callback);

    void getFaceResult(FaceResult result, ResultCallback callback);

    void submitFaceData(FaceData data, SubmitCallback callback);

    boolean isFaceValid(FaceResult result);

    FaceConfig getConfig();

    void startVerify(VerifyParams params, ProgressListener listener);

    /** What to verify: the session's token. */
    class VerifyParams {
        public String token;
    }

    /** A verification ticket: its id, when it expires (ms) and whether the face passed. */
    class FaceResult {
        public String ticket;
        public long expireTime;
        public boolean passed;
    }

    /** Face data to submit: the image bytes of the ticket. */
    class FaceData {
        public String ticket;
        public byte[] image;
    }

    /** Outcome of a call: 0 for success, else an error code and message. */
    class ErrorInfo {
        public final int code;
        public final String message;

        public ErrorInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    interface VerifyCallback {
        void onResult(ErrorInfo info);
    }

    interface ResultCallback {
        void onResult(ErrorInfo info);
    }

    interface SubmitCallback {
        void onResult(ErrorInfo info);
    }

    interface ProgressListener {
        void onProgress(int code);
    }
}
