/*
 * Holds one Camera1 device at a time. openCamera frees any held device, opens the requested or
 * default id, fills a reused CameraInfo and sets a display orientation worked out from the window
 * rotation. The size getters swap preview width and height when that orientation is 90 or 270.
 * Preview, texture and callback calls do nothing while no camera is held, and release stops the
 * preview, clears the preview callback and frees the device.
 */
package rz;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.IOException;

/**
 * Owns one opened Camera1 device: opening, preview and its size and rotation.
 */
public class CameraHolder {

    public interface CameraHolderListener {
        void onTagChanged(String tag);
    }

    private int defaultCameraId;

    private int previewOrientation;

    private CameraHolderListener listener;

    private Camera camera;

    /**
     * Stays -1 until the first successful open; neither release nor a failed open resets it, so it
     * can name a camera that is no longer held.
     */
    private int cameraId = -1;

    /**
     * Filled in place on each open, so getFacing and getRotation keep returning the last opened
     * camera's values after release, while getCameraInfo returns null then.
     */
    private final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

    private int displayOrientation;

    private boolean started;

    public CameraHolder(int defaultCameraId, int previewOrientation) {
        this.defaultCameraId = defaultCameraId;
        this.previewOrientation = previewOrientation;
    }

    public void configure(int previewOrientation) {
        this.previewOrientation = previewOrientation;
    }

    public void setDefaultCameraId(int defaultCameraId) {
        this.defaultCameraId = defaultCameraId;
    }

    public void setListener(CameraHolderListener listener) {
        this.listener = listener;
    }

    /** Opens the camera (the default one for an id below 0); null when it can't be opened. */
    public Camera openCamera(Context context, int requestedId, boolean containsAllData) {
        // Frees the previously held device first, so reopening or switching cameras never leaves
        // the old one held.
        release();
        int id = requestedId < 0 ? defaultCameraId : requestedId;
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return null;
        }
        cameraId = id;
        Camera.getCameraInfo(id, cameraInfo);
        // Must follow getCameraInfo, since the orientation math reads the facing and sensor
        // orientation just filled in.
        displayOrientation = computeDisplayOrientation(context);
        camera.setDisplayOrientation(displayOrientation);
        if (listener != null) {
            listener.onTagChanged(id + ":" + cameraInfo.facing + ":" + displayOrientation);
        }
        return camera;
    }

    private int computeDisplayOrientation(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        int degrees = rotation * 90;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera output is mirrored: a sensor at 270 with rotation 0 gives (360 - 270) %
            // 360 = 90.
            return (360 - (cameraInfo.orientation + degrees) % 360) % 360;
        }
        // Back camera: a sensor at 90 with rotation 270 gives (90 - 270 + 360) % 360 = 180.
        return (cameraInfo.orientation - degrees + 360) % 360;
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }

    public Camera.CameraInfo getCameraInfo() {
        return camera == null ? null : cameraInfo;
    }

    public int getFacing() {
        return cameraInfo.facing;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public int getRotation() {
        return cameraInfo.orientation;
    }

    public boolean isReady() {
        return camera != null;
    }

    public boolean isStarted() {
        return started;
    }

    public Camera.Size getPreviewSize() {
        return camera == null ? null : camera.getParameters().getPreviewSize();
    }

    /** The preview's width as seen on screen, 0 without a camera. */
    public int getWidth() {
        Camera.Size size = getPreviewSize();
        // A 1280x720 preview with display orientation 90 reports width 720 and height 1280.
        return size == null ? 0 : (displayOrientation % 180 == 0 ? size.width : size.height);
    }

    public int getHeight() {
        Camera.Size size = getPreviewSize();
        return size == null ? 0 : (displayOrientation % 180 == 0 ? size.height : size.width);
    }

    public ViewGroup.LayoutParams computeLayoutParams(int orientation) {
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    public void setSurfaceTexture(SurfaceTexture texture) throws IOException {
        if (camera != null) {
            camera.setPreviewTexture(texture);
        }
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    public void setAutoFocusCallback(Camera.AutoFocusCallback callback) {
        if (camera != null) {
            camera.autoFocus(callback);
        }
    }

    public void startPreview() {
        if (camera != null) {
            camera.startPreview();
            // started turns true only when a camera exists, while stopPreview clears it in every
            // case.
            started = true;
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
        started = false;
    }

    public void release() {
        if (camera != null) {
            stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
        }
    }
}
