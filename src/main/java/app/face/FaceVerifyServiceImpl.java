/*
 * Forwards face-verification requests to the shared FaceVerifyManager.INSTANCE and wraps caller
 * callbacks along the way. init keeps the FaceConfig that getConfig later returns and hands its
 * application to the manager; until init runs, config stays null. getFaceResult and startVerify
 * wrap their callbacks before handing them on, while verify and submitFaceData pass theirs
 * straight through. The result wrapper, ExpiryAwareCallback, logs the account out when the manager
 * flags an expired ticket.
 */
package app.face;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.sdk.business.api.AccountApi;
import com.didi.sdk.business.api.FaceConfig;
import com.didi.sdk.business.api.FaceVerifyService;
import com.didi.sdk.business.api.LogHelper2;

import com.didichuxing.foundation.service.annotation.ServiceProvider;

/**
 * 人脸验证服务实现
 */
@ServiceProvider(FaceVerifyService.class)
public class FaceVerifyServiceImpl implements FaceVerifyService {

    public static final String TAG = "FaceVerifyServiceImpl -> ";

    public FaceConfig config;

    @Override
    public void init(@NonNull FaceConfig faceConfig) {
        this.config = faceConfig;
        FaceVerifyManager.INSTANCE.setApplication(faceConfig.getApplication());
    }

    @Override
    public void verify(@NonNull VerifyParams params, @Nullable VerifyCallback callback) {
        // The callback goes to the manager unwrapped, so no expiry logout follows from this path.
        FaceVerifyManager.INSTANCE.verifyWithCallback(params, callback);

    }

    @Override
    public void getFaceResult(@NonNull FaceResult result, @Nullable ResultCallback callback) {
        // 处理凭证过期
        fetchResult(result, callback);

    }


    @Override
    public void submitFaceData(@NonNull FaceData data, @Nullable SubmitCallback callback) {
        FaceVerifyManager.INSTANCE.submitData(data, callback);
    }

    @Override
    public boolean isFaceValid(@Nullable FaceResult result) {
        return FaceVerifyManager.INSTANCE.isFaceValid(result);
    }

    @NonNull
    @Override
    public FaceConfig getConfig() {
        return config;
    }

    @Override
    public void startVerify(@NonNull VerifyParams params, @Nullable ProgressListener listener) {
        verifyFace(params, listener);
    }

    public final void verifyFace(VerifyParams params, ProgressListener listener) {
        // A null listener stays null instead of being wrapped, so this path never builds a
        // ProgressCallback around null.
        FaceVerifyManager.INSTANCE.startVerify(params, listener != null ? new ProgressCallback(listener) : null);
    }

    public final void fetchResult(FaceResult result, ResultCallback callback) {
        // Same null rule as verifyFace: only a non-null callback is wrapped for the ticket-expiry
        // check.
        FaceVerifyManager.INSTANCE.getResult(result, callback != null ? new ExpiryAwareCallback(callback) : null);
    }

    public static class ProgressCallback implements ProgressListener {

        public ProgressListener delegate;

        public ProgressCallback(@NonNull ProgressListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onProgress(@NonNull int code) {
            this.delegate.onProgress(code);
        }
    }

    public static class ExpiryAwareCallback implements ResultCallback {

        public ResultCallback delegate;

        @Override
        public void onResult(@NonNull ErrorInfo info) {
            // The caller sees the result first, and the logout runs afterwards, only when the
            // manager reports the ticket in this ErrorInfo as expired.
            this.delegate.onResult(info);
            if (FaceVerifyManager.INSTANCE.isTicketExpired(info)) {
                // 凭证过期
                LogHelper2.l().info(TAG, "logout. (ticket expired！)");
                Bundle params = new Bundle();
                params.putInt("logout_scene", 4);
                AccountApi.getInstance().logout(params);
            }
        }

        public ExpiryAwareCallback(@NonNull ResultCallback callback) {
            this.delegate = callback;
        }
    }
}
