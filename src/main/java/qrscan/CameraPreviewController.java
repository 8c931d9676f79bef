/*
 * Answers camera preview callbacks for a QR capture activity, keeping camera id, zoom factor,
 * focus distance and torch state in fields and passing overlay drawing, torch and visibility
 * changes to a PreviewRenderer built in the constructor. The constructor restores three of those
 * fields from a saved Bundle and saveState writes them back under the same keys, so the key
 * strings must match in both places. Many callbacks do nothing and several getters return fixed
 * values.
 */
package qrscan;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.Pair;
import android.view.MotionEvent;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;
import com.didi.sdk.foundation.qrscan.camera3.preview.CameraPreviewListener;

import preview.PreviewRenderer;

public class CameraPreviewController implements CameraPreviewListener
{
    public static final String LOG_TAG = "MyApplicationInterface";
    
    public final CaptureExtendActivity activity;
    public final PreviewRenderer previewRenderer;
    /**
     * Tracks the torch as last reported through onTorchChanged and is cleared when the preview is
     * hidden; starts false.
     */
    public boolean flashOn;
    public int cameraId = 0;
    public int zoomFactor = 0;
    public float focusDistance = 0.0f;
    
    public CameraPreviewController(CaptureExtendActivity activity, Bundle savedInstanceState) {
        this.activity = activity;
        this.previewRenderer = new PreviewRenderer(activity);
        // Without saved state all three fields keep their zero defaults, and any absent key also
        // reads as zero.
        if (savedInstanceState != null) {
            this.cameraId = savedInstanceState.getInt("cameraId", 0);
            this.zoomFactor = savedInstanceState.getInt("zoom_factor", 0);
            this.focusDistance = savedInstanceState.getFloat("focus_distance", 0.0f);
        }
    }
    
    @Override
    public boolean supportsTapToFocus() {
        return true;
    }
    
    @Override
    public void onDisplayChanged() {
    }
    
    @Override
    public void onCameraError() {
    }
    
    @Override
    public void onFocusLockChanged(final boolean isLocked) {
    }
    
    @Override
    public void onOrientationChanged(final int orientation) {
    }
    
    @Override
    public void onTouchEvent(final MotionEvent event) {
    }
    
    @Override
    public void onDrawOverlay(final Canvas canvas) {
        this.previewRenderer.drawOverlay(canvas);
    }
    
    @Override
    public void onTorchChanged(final boolean isOn) {
        previewRenderer.setTorch(isOn);
        this.flashOn = isOn;
    }
    
    @Override
    public void onPreviewClick() {
    }
    
    @Override
    public void onCodeScanned(final String type, final boolean isCaptured) {
    }
    
    @Override
    public void onPreviewStateChanged(final boolean isVisible, final boolean isFullScreen) {
        // Hiding the preview turns the torch off through the activity only when it was on, so the
        // torch does not stay lit out of view.
        if (!isVisible && this.flashOn) {
            this.activity.setTorch(false);
            this.flashOn = false;
        }
        this.previewRenderer.setVisible(isVisible);
    }
    
    @Override
    public void onResume() {
        // Same call as restartPreview, so resuming and restarting behave alike.
        this.previewRenderer.start();
    }
    
    @Override
    public void onSurfaceDestroyed() {
    }
    
    public void releasePreview() {
        if (this.previewRenderer != null) {
            this.previewRenderer.close();
        }
    }
    
    public PreviewRenderer getPreviewRenderer() {
        return this.previewRenderer;
    }
    
    @Override
    public void setFocusDistance(final float focusDistance) {
        this.focusDistance = focusDistance;
    }
    
    @Override
    public String getCurrentZoomText() {
        // Always "0", whatever zoomFactor holds.
        return "0";
    }
    
    @Override
    public int getCameraId() {
        return this.cameraId;
    }
    
    @Override
    public void setCameraId(final int cameraId) {
        this.cameraId = cameraId;
    }
    
    @Override
    public void setZoomFactor(final int zoomFactor) {
        this.zoomFactor = zoomFactor;
    }
    
    @Override
    public float getFocusDistance() {
        return this.focusDistance;
    }
    
    @Override
    public void restartPreview() {
        previewRenderer.start();
    }
    
    @Override
    public boolean isFlashSupported() {
        return false;
    }
    
    @Override
    public boolean isRecording() {
        return false;
    }
    
    @Override
    public Pair<Integer, Integer> getPreviewSize() {
        // Returns null, so callers get no preview size from this controller.
        return null;
    }
    
    public void saveState(final Bundle state) {
        // Torch state is not saved, so flashOn starts false after the activity is recreated.
        state.putInt("cameraId", this.cameraId);
        state.putInt("zoom_factor", this.zoomFactor);
        state.putFloat("focus_distance", this.focusDistance);
    }
    
    @Override
    public String getHintText(boolean isEnd) {
        return "";
    }
    
    @Override
    public Context getContext() {
        return this.activity;
    }
}
