// Stand-in for the vendor safety OneSDK's OneSdkPresenter: what a capture page presenter (here
// the capture guide) answers to the SDK's capture flow.
package com.didi.safety.onesdk.business;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didi.safety.onesdk.callback.OneSdkCameraInfo;
import com.didichuxing.dfbasesdk.utils.DiSafetyLoading;

import org.json.JSONObject;

import result.ResultCode;
import detect.Detector;
import result.CaptureResult;
import result.DetectResult;
import result.UploadResult;

public interface OneSdkPresenter {
    void onDestroy();
    void setStatusBarColor(int color);
    BuryPoint getBuryPoint();
    DialogBuilder createDialog();
    String getPageId();
    OneSdkPresenter getPresenter();
    void setMaskVisible(boolean open);
    void onResume();
    void onPause();
    void onTipChanged(String s);
    boolean isInFrame(int i, int i1, float f, float f2, float f3, float f4);
    float getFrameRatio(int i, int i1, float f, float f2, float f3, float f4);
    void onBackPressed();
    boolean isVoiceOn();
    Bitmap frameToBitmap(byte[] bs, int i, int i1, int i2);
    void onFragmentAttached(Fragment fragment);
    void setLoading(boolean z);
    com.didi.safety.onesdk.callback.OneSdkCameraInfo getCameraInfo();
    Detector getDetector();
    void speak(String text);
    void playVoice(String text, MediaPlayer.OnCompletionListener listener);
    void onTimeout();
    void onCaptureStop();
    void onStatusChanged(String s, int i);
    int getCardIndex();
    Bitmap processBitmap(Bitmap bitmap);
    void onPermissionsResult(String[] array);
    void setTipsVisible(boolean b);
    void onUploadResult(UploadResult result);
    void onFinish();
    void closePage();
    void onRetry();
    void onCaptureResult(CaptureResult result);
    void onDetectResult(DetectResult result);
    void setFlashOn(boolean b);
    com.didichuxing.dfbasesdk.utils.DiSafetyLoading createLoading();
    void showMessage(String message);
    void startAnimation(Animator.AnimatorListener animationListener);
    void onCaptureStart();
    void onPhotoTaken(Uri uri);
    GuideResponseResult.Card getCard();
    void onError(ResultCode errorCode, JSONObject extInfo);
    boolean isAlgoModelOn();
}
