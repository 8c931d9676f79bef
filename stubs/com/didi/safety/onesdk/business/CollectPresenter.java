// Stand-in for the vendor safety OneSDK's CollectPresenter: what a card collect page (here the
// NFC eID guide) answers to the SDK's capture flow.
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
import strategy.DetectStrategy;

public interface CollectPresenter {
    boolean isRetry();
    OneSdkDialog createDialog();
    void onBackupChanged(boolean isBackup);
    int getCardIndex();
    boolean isAlgoModelEnabled();
    void finishPage();
    void exitWithResult(ResultCode resultCode, JSONObject data);
    GuideResponseResult.Card getCard();
    DetectStrategy getDetectStrategy();
    CollectPresenter getCollectPresenter();
    BuryPoint getBuryPoint();
    OneSdkCameraInfo getCameraInfo();
    DiSafetyLoading createLoading();
    void setStatusBarColor(int color);
    void setDetectHandler(detect.DetectHandler handler);
    void playAnimation(Animator.AnimatorListener listener);
    void setHintText(String text);
    void setTag(String tag);
    void onPageShow();
    void onCaptureStart();
    void onDetectResult(detect.DetectResult value);
    void showMessage(String message);
    void onPageHide();
    void setTags(String[] tags);
    void onCaptureComplete();
    Bitmap decodeFrame(byte[] data, int width, int height, int formatType);
    Bitmap processBitmap(Bitmap bitmap);
    float computeRatio(int sourceWidth, int sourceHeight, float left, float top, float width, float height);
    boolean isInBounds(int sourceWidth, int sourceHeight, float left, float top, float width, float height);
    void showTips(String tips, int askLever);
    void onDetectProgress(detect.DetectProgress value);
    void playTips(String tips, MediaPlayer.OnCompletionListener listener);
    void onFlashChanged(boolean value);
    void onStartDetect();
    void onAttachChanged(boolean isAttached);
    void onRetry();
    void onCameraReady(boolean value);
    void showFragment(Fragment fragment);
    void onStopDetect();
    void onImagePicked(Uri uri);
}
