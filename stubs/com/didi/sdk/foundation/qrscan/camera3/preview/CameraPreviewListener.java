// Stand-in for the vendor foundation's scan preview contract.
package com.didi.sdk.foundation.qrscan.camera3.preview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.view.MotionEvent;

public interface CameraPreviewListener {
    boolean supportsTapToFocus();

    void onDisplayChanged();

    void onCameraError();

    void onFocusLockChanged(boolean isLocked);

    void onOrientationChanged(int orientation);

    void onTouchEvent(MotionEvent event);

    void onDrawOverlay(Canvas canvas);

    void onTorchChanged(boolean isOn);

    void onPreviewClick();

    void onCodeScanned(String type, boolean isCaptured);

    void onPreviewStateChanged(boolean isVisible, boolean isFullScreen);

    void onResume();

    void onSurfaceDestroyed();

    void setFocusDistance(float focusDistance);

    String getCurrentZoomText();

    int getCameraId();

    void setCameraId(int cameraId);

    void setZoomFactor(int zoomFactor);

    float getFocusDistance();

    void restartPreview();

    boolean isFlashSupported();

    boolean isRecording();

    Pair<Integer, Integer> getPreviewSize();

    String getHintText(boolean isEnd);

    Context getContext();
}
