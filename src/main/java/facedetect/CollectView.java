/*
 * Declares what a data-collection screen must offer. It exposes its root View and a GLSurfaceView
 * for rendering. It accepts text, bitmaps, frame and preview sizes and URIs to display. It toggles
 * states such as recording, capturing, flash, progress, touch and loading. It reports back values
 * such as progress, score, detection count, camera state and prompt id. Because it extends
 * GuideView, an implementation must also meet that interface.
 */
package facedetect;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.view.View;

import safety.guide.GuideView;

/**
 * 被采集数据的视图
 */
public interface CollectView extends GuideView {

    void onCreate();

    View getView();

    GLSurfaceView getGlView();

    boolean isValid();

    void showMessage(String msg1, String msg2);

    void setPreviewBitmap(Bitmap bitmap);

    void setOverlayBitmap(Bitmap bitmap);

    String getTitle();

    void setTitle(String title);

    void setSubtitle(String subtitle);

    void setTag(String text);

    void setFooter(String text);

    void setMessage(String text);

    void setFrameSize(int[] frameSize);

    /**
     * Sizes arrive as int arrays, in the same two-element form that DetectorBase.getPreviewSize
     * returns, such as 640 and 480.
     */
    void setPreviewSize(int[] previewSize);

    int getProgress();

    void setProgressVisible(boolean visible);

    void setLightHint(boolean visible);

    void setTouchEnabled(boolean enabled);

    void setShowHelp(boolean visible);

    void setAutoCapture(boolean enabled);

    void setLabel(String label);

    void setDescription(String label);

    void setButtonText(String label);

    void setFlashOn(boolean flashOn);

    int getDetectCount();

    int getScore();

    int getCameraState();

    boolean isRecording();

    void setRecording(boolean recording);

    boolean isCapturing();

    void setCapturing(boolean capturing);

    void startAnimation(int totalFrames, Animator.AnimatorListener listener);

    void setSubmitText(String text);

    void setVideoUri(Uri outputUri);

    void setPreviewUri(Uri uri);

    void setMuted(boolean muted);

    void setHint(String text);

    void resetView();

    void setTip(String msg1);

    void setStep(int step);

    void setResultUri(Uri uri);

    void setOutputUri(Uri uri);

    int getPromptId();

    void setClickable(boolean clickable);

    void setProgressEnabled(boolean enabled);

    void setLoading(boolean loading);
}
