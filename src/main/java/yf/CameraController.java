/*
 * Drives a legacy android.hardware.Camera preview through a GLSurfaceView and feeds the same
 * external texture to a MediaEncoder for timed recording. The camera is opened with startCamera,
 * which chooses a camera id, sizes the view and builds the encoder. The GL thread then creates the
 * SurfaceTexture and binds it as the preview target. Each new camera frame triggers a render that
 * draws the preview and, while recording is set, also sends the frame to the encoder until
 * recordDurationMs has passed. Separately, onPreviewFrame converts single requested YUV frames and
 * hands them to the RecordCallback. The volatile flags recording and frameRequested are shared
 * between the GL thread, the preview callback and the encoder-preparation thread.
 */
package yf;

import ag.FeatureChecker;
import ag.ModelChecker;
import ag.OesFrameFilter;
import ag.YuvFrameConverter;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.ApolloHolder;
import com.didi.safety.onesdk.mediacodec.MediaEncoder;
import com.didi.safety.onesdk.recorder2.RecordLayoutHelper;

import d00.MainThreadHandler;

import f00.ErrorLogger;
import f00.TextureIdGenerator;

import g00.TempDirUtil;

import if_.RecordCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import rz.CameraHolder;

import fenlavio.JalnoVel;
import fenlavio.RecordInfo2;
import fenlavio.SdkSession;

import ye.RecordConfig;

import ff.StatReporter;

public class CameraController implements Camera.PreviewCallback, GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener, MediaEncoder.MediaEncoderListener, CameraHolder.CameraHolderListener {
    /**
     * View whose renderer is this object. When the constructor gets a null view, it and every
     * other field set in the constructor stay null.
     */
    public GLSurfaceView glSurfaceView;
    public Context context;
    public CameraHolder cameraHolder;
    public RecordConfig config;
    /**
     * OES texture name created on the GL thread. The SurfaceTexture, the frame filter and the
     * encoder all read the same camera image through it.
     */
    public int textureId = 0;
    public SurfaceTexture surfaceTexture;
    public OesFrameFilter frameFilter;
    public final float[] mvpMatrix = new float[16];
    public final float[] projectionMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public RecordCallback callback;

    /**
     * Preview frame size in pixels. It stays 0 until updatePreviewSize runs from the first usable
     * preview frame, and resetState sets it back to 0.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * Frames seen by onDrawFrame since recording started. Frame 0 only stamps startTime and is not
     * encoded.
     */
    public int frameCount;
    public File outputFile;
    public RecordInfo2 recordInfo;
    /**
     * Set to true only by the encoder-preparation thread after prepare succeeds. It is cleared by
     * stopRecording, resetState and onPause, and it gates encoding in onDrawFrame.
     */
    public volatile boolean recording;
    /**
     * One-shot request, set by requestFrame and cleared by the next preview frame that gets
     * encoded.
     */
    public volatile boolean frameRequested;
    public byte[] extraData = null;
    public int recordDurationMs;
    public long startTime;
    public MediaEncoder videoEncoder;

    /**
     * Last device angle in degrees from the orientation listener, or -1 while unknown.
     * getOrientationTag and isUpsideDown read it.
     */
    public int orientation = ORIENTATION_UNKNOWN;
    public OrientationEventListener orientationListener = null;
    public StatReporter statReporter;

    /**
     * Creates the camera holder from the config and attaches this object as the GL renderer.
     * Render mode is when-dirty, so frames are drawn only when onFrameAvailable requests a render.
     * setCallback must be called before the GL surface is created, because onSurfaceCreated
     * reaches bindPreview, which calls the callback.
     */
    public CameraController(Context context, GLSurfaceView glSurfaceView, RecordConfig config, StatReporter reporter) {
        if (null == glSurfaceView) {
            return;
        }

        this.glSurfaceView = glSurfaceView;
        this.context = context;
        this.config = config;
        this.statReporter = reporter;
        cameraHolder = new CameraHolder(config.getDefaultCameraId(), config.getPreviewOrientation());
        cameraHolder.configure(config.getPreviewOrientation());
        cameraHolder.setDefaultCameraId(config.getDefaultCameraId());
        cameraHolder.setListener(this);
        glSurfaceView.setVisibility(View.VISIBLE);
        glSurfaceView.setEGLContextClientVersion(EGL_VERSION);
        glSurfaceView.setRenderer(this);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    private static final int ORIENTATION_UNKNOWN = -1;
    private static final int EGL_VERSION = 2;
    private static final String STAT_PREFIX = "Camera1";

    /**
     * Creates the listener once and reuses it on later calls. It is enabled only when the sensor
     * can detect orientation, and any failure leaves orientation at its last value.
     */
    public void startOrientationListener() {
        if (orientationListener == null) {
            orientationListener = new OrientationEventListener(JalnoVel.getAppContext(),
                    SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    CameraController.this.orientation = orientation;
                }
            };
        }
        try {
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            }
        } catch (Throwable e) {
        }
    }

    public void stopOrientationListener() {
        if (orientationListener != null) {
            try {
                orientationListener.disable();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Runs on the GL thread from onSurfaceCreated, because the texture name needs a current GL
     * context. Once the SurfaceTexture exists, bindPreview hands it to the camera.
     */
    public void initTexture() {
        textureId = TextureIdGenerator.generate();
        this.surfaceTexture = new SurfaceTexture(textureId);
        this.surfaceTexture.setOnFrameAvailableListener(this);
        this.frameFilter = new OesFrameFilter(textureId);
        bindPreview();
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * Sets the time limit that onDrawFrame checks and resets the frame counter. The counter must
     * be reset, or the first drawn frame would not restart the timing.
     */
    public void startTimedRecording(int recordDurationMs) {
        this.recordDurationMs = recordDurationMs;
        frameCount = 0;
        startRecording();
    }

    /**
     * 开始录制
     */
    public void startRecording() {
        try {
            outputFile = createOutputFile(context);
            statReporter.reportStatus(STAT_PREFIX, "0");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!config.isLogOnly()) {
                            videoEncoder.prepare(context, textureId, outputFile.getAbsolutePath(), config.getBitrate(), ".mp4");
                        } else {
                            videoEncoder.prepare(context, textureId, outputFile.getAbsolutePath(), config.getBitrate(), ".log");
                        }
                        callback.onFinish();
                        recording = true;
                    } catch (Exception e) {
                        callback.onError(e);
                    }
                }
            }).start();
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /**
     * In simple-camera mode, id 0 counts as back. Otherwise the facing in the holder's CameraInfo
     * decides, and id 0 is the fallback when that info is null.
     */
    public boolean isBackCamera() {
        boolean isBack;
        if (ApolloHolder.isSimpleCameraEnabled()) {
            isBack = getActualCameraId() == 0;
        } else {
            Camera.CameraInfo cameraInfo = getCameraInfo();
            isBack = cameraInfo != null ? cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK : getActualCameraId() == 0;
        }
        return isBack;
    }

    public int getCameraOrientation() {
        return cameraHolder.getDisplayOrientation();
    }

    public void onRecordStopped() {
        stopRecording();
    }


    public int getFacing() {
        return cameraHolder != null ? cameraHolder.getFacing() : 0;
    }

    @Override
    public void onTagChanged(String tag) {
        if (callback != null) {
            callback.onTagChanged(tag);
        }
    }

    /**
     * Result of enumerateCameras, also sent as report properties. requestedCameraFacing stays -1
     * unless a camera's id equals the requested value. enumerationError stays empty unless the
     * camera queries throw.
     */
    public static class CameraEnumeration {
        public int requestedFacing;
        public int resolvedCameraId;
        public int cameraCount;
        public int requestedCameraFacing = -1;
        public String cameraList = "";
        public String enumerationError = "";
    }

    public void startCamera() throws Throwable {
        openCameraForBiz(config.getOrientation(), config.getFacing());
        if (ApolloHolder.isOrientationEnabled()) {
            startOrientationListener();
        }
    }

    /**
     * Global-face business opens with openGlobalCamera. Every other business type uses
     * openLocalCamera, which may swap front and back and override the view size.
     */
    public boolean openCameraForBiz(int orientation, int facing) throws Throwable {
        boolean result = false;
        if (BIZ_TYPE.TYPE_GLOBAL_FACE == JalnoVel.getSdkParam().bizType) {
            result = openGlobalCamera(orientation, facing);
        } else {
            result = openLocalCamera(orientation, facing);
        }
        return result;
    }

    public boolean openGlobalCamera(int orientation, int facing) throws Throwable {
        if (JalnoVel.isAlivePlanEnabled()) {
            JalnoVel.getLogBuilder().append2("->openCamera:").append2("orientation=").appendInt(orientation)
                    .append2(",cameraID=").appendInt(facing);
        }
        // Passes true for containsAllData. In simple-camera mode this reaches the holder;
        // otherwise openCameraDevice passes false.
        Camera camera = openCameraDevice(facing, true);
        if (null != camera) {
            if (!config.isAutoLayout()) {
                ViewGroup.LayoutParams lp = getLayoutParams(orientation);
                glSurfaceView.setLayoutParams(lp);
            }

            // The config takes the size the holder settled on after opening, before the encoder is
            // built from that config.
            config.setWidth(cameraHolder.getWidth());
            config.setHeight(cameraHolder.getHeight());

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoEncoder = new MediaEncoder(config, glSurfaceView, true);
            } else {
                videoEncoder = new MediaEncoder(config, glSurfaceView, false);
            }
            videoEncoder.setListener(this);
            glSurfaceView.onResume();
            statReporter.reportEvent(STAT_PREFIX, "success");
            return true;
        }
        statReporter.reportEvent(STAT_PREFIX, "fail");
        return false;
    }

    public boolean openLocalCamera(int orientation, int facing) throws Throwable {
        // Under this flag, a back request becomes front and front becomes back. Any other value
        // passes through unchanged.
        if (ApolloHolder.isFacingSwapEnabled()) {
            if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            } else if (Camera.CameraInfo.CAMERA_FACING_FRONT == facing) {
                facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            }
        }

        Camera camera = openCameraDevice(facing, false);
        if (camera != null) {
            if (!config.isAutoLayout()) {
                ViewGroup.LayoutParams lp = getLayoutParams(orientation);
                // Portrait OCR on a supported model forces a 1920 by 1080 view. Car-face on a
                // supported model forces 1080 by 1440. The two cases need different business
                // types, so at most one applies.
                if (orientation == Configuration.ORIENTATION_PORTRAIT && ApolloHolder.isSizeOverrideEnabled()
                        && BIZ_TYPE.TYPE_OCR == JalnoVel.getSdkParam().bizType && ModelChecker.isSupported(context)) {
                    lp.height = 1080;
                    lp.width = 1920;
                }

                if (BIZ_TYPE.TYPE_CAR_FACE == JalnoVel.getSdkParam().bizType
                        && ApolloHolder.isSizeOverrideEnabled() && ModelChecker.isSupported(context)) {
                    lp.width = 1080;
                    lp.height = 1440;
                }
                glSurfaceView.setLayoutParams(lp);
            }

            config.setWidth(cameraHolder.getWidth());
            config.setHeight(cameraHolder.getHeight());

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoEncoder = new MediaEncoder(config, glSurfaceView, true);
            } else {
                videoEncoder = new MediaEncoder(config, glSurfaceView, false);
            }
            videoEncoder.setListener(this);
            glSurfaceView.onResume();
            statReporter.reportEvent(STAT_PREFIX, "success");
            return true;
        }
        statReporter.reportEvent(STAT_PREFIX, "fail");
        return false;
    }

    /**
     * Unlike onPause, this clears recording state and the output file path before releasing the
     * camera, and it does not stop the encoder.
     */
    public void closeCamera() {
        resetState();
        glSurfaceView.onPause();
        if (cameraHolder != null) {
            if (JalnoVel.isAlivePlanEnabled()) {
                JalnoVel.getLogBuilder().append2("->closeCamera");
            }
            cameraHolder.release();
        }
    }

    public void resetState() {
        recording = false;
        frameCount = 0;
        previewWidth = 0;
        previewHeight = 0;
        outputFile = null;
    }

    public boolean isCameraStarted() {
        return cameraHolder.isStarted();
    }

    /**
     * Makes the SurfaceTexture the preview target and this object the preview-frame receiver. A
     * failure in either step is reported through onPreviewError instead of onPreviewReady.
     */
    public void bindPreview() {
        if (cameraHolder != null) {
            try {
                cameraHolder.setSurfaceTexture(surfaceTexture);
                cameraHolder.setPreviewCallback(this);
                callback.onPreviewReady();
            } catch (Exception e) {
                callback.onPreviewError(e);
            }
        }
    }

    @Override
    public void scheduleRecordStart() {
        // Face business waits 300 ms before reporting readiness; all others wait 1000 ms.
        // recordInfo captures outputFile and extraData as they are when this runs.
        long delay = 1000L;
        OneSdkParam jalnoVelParam = JalnoVel.getSdkParam();
        if (jalnoVelParam != null && BIZ_TYPE.TYPE_FACE == jalnoVelParam.bizType) {
            delay = 300L;
        }
        recordInfo = new RecordInfo2(outputFile, extraData);
        MainThreadHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (null != config) {
                    callback.onRecordReady(recordInfo, config);
                }
            }
        }, delay);
    }

    public void requestFrame() {
        frameRequested = true;
    }

    public boolean isUpsideDown() {
        // True for angles 136 through 224, where the device is roughly upside down. It is false
        // while orientation is -1.
        return 135 < orientation && orientation < 225;
    }

    /**
     * Releases the camera without clearing outputFile or the frame counters. An active recording
     * is stopped, and the caller is told through onError with a "record pause" exception.
     */
    public void onPause() {
        if (null != glSurfaceView) {
            glSurfaceView.onPause();
        }

        if (cameraHolder != null) {
            if (JalnoVel.isAlivePlanEnabled()) {
                JalnoVel.getLogBuilder().append2("->closeCamera");
            }
            cameraHolder.release();
        }

        if (recording) {
            recording = false;
            videoEncoder.stop();
            callback.onError(new Exception("record pause"));
        }

        if (ApolloHolder.isOrientationEnabled()) {
            stopOrientationListener();
        }
    }

    public void resumeCamera() {
        cameraHolder.startPreview();
    }

    public void startPreview() {
        cameraHolder.startPreview();
    }

    public void setAutoFocusCallback(Camera.AutoFocusCallback callback) {
        cameraHolder.setAutoFocusCallback(callback);
    }

    @Override
    public void onError(Exception e) {
        stopRecording();
        callback.onError(e);
    }

    public void onCameraStopped() {
        closeCamera();
    }

    /**
     * In simple-camera mode the requested id and flag go straight to the holder. Otherwise the id
     * is resolved by facing first, and containsAllData is always false. Because the report runs in
     * finally, it is sent even when opening throws, with a null camera.
     */
    public Camera openCameraDevice(int requestedCameraId, boolean containsAllData) throws Throwable {
        if (ApolloHolder.isSimpleCameraEnabled()) {
            return openCameraTimed(requestedCameraId, containsAllData);
        }

        CameraEnumeration enumeration = enumerateCameras(requestedCameraId);
        Camera opened = null;
        try {
            opened = openCameraTimed(enumeration.resolvedCameraId, false);
        } finally {
            reportCameraInfo(enumeration, opened);
        }
        return opened;
    }

    public void reportCameraInfo(CameraEnumeration enumeration, Camera opened) {
        try {
            BIZ_TYPE bizType = JalnoVel.getSdkParam().bizType;
            if (bizType == BIZ_TYPE.TYPE_FACE || bizType == BIZ_TYPE.TYPE_GLOBAL_FACE) {
                Map<String, Object> props = new HashMap<String, Object>();
                props.put("requestedFacing", enumeration.requestedFacing);
                props.put("resolvedCameraId", enumeration.resolvedCameraId);
                // -1 marks that no holder exists, so the report can tell that apart from a real
                // camera id.
                props.put("actualCameraId", cameraHolder == null ? -1 : cameraHolder.getCameraId());

                Camera.CameraInfo actualInfo = cameraHolder == null ? null : cameraHolder.getCameraInfo();
                props.put("actualFacing", actualInfo != null ? actualInfo.facing : -1);
                props.put("openSuccess", opened != null);

                props.put("cameraCount", enumeration.cameraCount);
                props.put("cameraList", enumeration.cameraList);
                // True when front was requested and the camera whose id equals that request faces
                // back, but the camera actually opened faces front. Example: camera 0 is front and
                // camera 1 is back. A request of 1 resolves to id 0, requestedCameraFacing becomes
                // 0, and opening id 0 gives facing 1, so the flag is true.
                props.put("cameraFixHit", enumeration.requestedFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                        && enumeration.requestedCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                        && opened != null && actualInfo != null
                        && actualInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);

                props.put("enumerationError", enumeration.enumerationError);
                props.put("deviceBrand", Build.MANUFACTURER);
                props.put("deviceModel", Build.MODEL);

                if (this.statReporter != null) {
                    this.statReporter.reportDetails(props);
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * requestedFacing is used both as a camera id and as a facing constant. The result is the
     * first camera whose facing matches, or the value itself when none matches. Example: camera 0
     * back with orientation 90 and camera 1 front with orientation 270. A request of 1 gives
     * cameraList "0:0:90,1:1:270", requestedCameraFacing 1 and resolvedCameraId 1.
     */
    public CameraEnumeration enumerateCameras(int requestedFacing) {
        CameraEnumeration enumeration = new CameraEnumeration();
        enumeration.requestedFacing = requestedFacing;
        enumeration.resolvedCameraId = requestedFacing;

        StringBuilder listBuilder = new StringBuilder();
        try {
            enumeration.cameraCount = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int facingRequestedCameraId = -1;
            for (int id = 0; id < enumeration.cameraCount; id++) {
                Camera.getCameraInfo(id, cameraInfo);
                if (listBuilder.length() > 0) {
                    listBuilder.append(',');
                }
                listBuilder.append(id).append(':').append(cameraInfo.facing).append(':').append(cameraInfo.orientation);
                if (id == requestedFacing) {
                    enumeration.requestedCameraFacing = cameraInfo.facing;
                }
                if (facingRequestedCameraId < 0 && cameraInfo.facing == requestedFacing) {
                    facingRequestedCameraId = id;
                }
            }

            if (facingRequestedCameraId >= 0) {
                enumeration.resolvedCameraId = facingRequestedCameraId;
            }
        } catch (Throwable t) {
            // Ids read before the failure still appear in cameraList, and resolvedCameraId keeps
            // the requested value unless a match was already found.
            enumeration.enumerationError = t.getClass().getSimpleName() + ":" + t.getMessage();
        }

        enumeration.cameraList = listBuilder.toString();
        return enumeration;
    }

    /**
     * Reports one duration per attempt under "success", "fail" (null camera) or "exception".
     * Errors from the reporter are swallowed, so they cannot replace the camera result or the open
     * exception.
     */
    public Camera openCameraTimed(int cameraId, boolean containsAllData) throws Throwable {
        long start = SystemClock.elapsedRealtime();
        // stays "exception" when openCamera throws
        String status = "exception";
        try {
            Camera camera = cameraHolder.openCamera(context, cameraId, containsAllData);
            status = null != camera ? "success" : "fail";
            return camera;
        } finally {
            long end = SystemClock.elapsedRealtime();
            long duration = end - start;
            try {
                if (this.statReporter != null) {
                    this.statReporter.reportDuration(STAT_PREFIX, status, duration);
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * 创建录制文件存储路径
     */
    public File createOutputFile(Context context) {
        File mediaStorageDir = TempDirUtil.getTempDir(context, "AccessSecurityTempDir" + File.separator + config.getDirName());
        if (!mediaStorageDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            mediaStorageDir.mkdirs();
        }
        // The name has no extension: the millisecond time followed by a random number from 0 to
        // 99. For example, 12345 and 42 give "1234542". This makes it unlikely that two files
        // created in the same millisecond get the same name.
        return new File(mediaStorageDir, "" + System.currentTimeMillis() + new Random().nextInt(100));
    }


    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // In when-dirty mode this is what makes onDrawFrame run once for each new camera image.
        glSurfaceView.requestRender();
    }

    /**
     * 编码采集到的视频数据
     */
    public void encodeFrame(byte[] frameData, int rotation) {
        try {
            byte[] yuvFrame;
            if (0 == rotation) {
                if (config.isMirrored()) {
                    yuvFrame = YuvFrameConverter.mirror(frameData, previewWidth, previewHeight);
                } else {
                    yuvFrame = YuvFrameConverter.convert(frameData, previewWidth, previewHeight);
                }
                yuvFrame = YuvFrameConverter.rotate(yuvFrame, previewHeight, previewWidth);
            } else {
                yuvFrame = YuvFrameConverter.rotate(frameData, previewWidth, previewHeight);
            }
            callback.onFrameData(yuvFrame);
        } catch (Throwable throwable) {
            callback.onFrameError(throwable);
        }
    }


    @Override
    public void onPreviewFrame(byte[] frameData, Camera camera) {
        if (JalnoVel.isAlivePlanEnabled()) {
            SdkSession sdk = JalnoVel.getService();
            if (null != sdk) {
                String tag = sdk.getTag();
                if (!TextUtils.isEmpty(tag)) {
                    JalnoVel.getLogBuilder().append2("->onPreviewFrame:").append2("frame=")
                            .appendInt(frameData != null ? frameData.hashCode() : 0)
                            .append2(",tag=").append2(tag);
                }
            }
        }

        // Every frame, including null or empty ones, is forwarded before any filtering.
        callback.onPreviewFrame(frameData, camera);


        if (null == frameData || 0 == frameData.length) {
            return;
        }

        // Frames are consumed when preview is off, or when preview is on and frame recording is
        // enabled. In both cases the size is set lazily and only a requested frame is encoded.
        if (!config.isPreviewEnabled()) {
            // consume preview frame data
            if (previewHeight == 0 || previewWidth == 0) {
                updatePreviewSize(config.getOrientation());
            }

            if (frameRequested) {
                frameRequested = false;
                encodeFrame(frameData, config.getOrientation());
            }
        } else if (config.isPreviewEnabled() && config.isFrameRecordEnabled()) {
            if (previewHeight == 0 || previewWidth == 0) {
                updatePreviewSize(config.getOrientation());
            }

            if (frameRequested) {
                frameRequested = false;
                encodeFrame(frameData, config.getOrientation());
            }
        }
    }

    /**
     * 设置预览窗口尺寸
     */
    public void updatePreviewSize(int orientation) {
        // Returns with the size still at zero when the holder is not ready, so the next preview
        // frame tries again. When the holder gives no preview size, the view's layout size is used
        // instead.
        if (!cameraHolder.isReady()) {
            return;
        }

        Camera.Size previewSize = cameraHolder.getPreviewSize();
        if (null == previewSize) {
            ViewGroup.LayoutParams lp = getLayoutParams(orientation);
            previewWidth = lp.width;
            previewHeight = lp.height;
        } else {
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
        }

    }

    /**
     * Reports stop status "1", and reports it even when no recording was running. Both onDrawFrame
     * and onError call it, and it leaves the output file path in place.
     */
    public void stopRecording() {
        statReporter.reportStatus(STAT_PREFIX, "1");
        recording = false;
        if (null != videoEncoder) {
            videoEncoder.stop();
        }
    }

    /**
     * GLSurfaceView.Renderer实现，设置视口和投影矩阵
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        // Perspective frustum spanning -1 to 1 on both axes, with near plane 3 and far plane 7.
        Matrix.frustumM(projectionMatrix, 0, -1, 1, -1, 1, 3, 7);
    }

    /**
     * GLSurfaceView.Renderer实现，初始化纹理
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        initTexture();
    }

    /**
     * GLSurfaceView.Renderer实现，绘制预览画面
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        try {
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
            // Eye at z = -3 looking at the origin, with y up, which places the origin between the
            // near and far planes.
            Matrix.setLookAtM(viewMatrix, 0, 0, 0, -3, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
            Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0);
            surfaceTexture.updateTexImage();
            final float[] transformMatrix = new float[16];
            // The same texture transform is used for the on-screen draw and for the encoded frame,
            // so both get the same crop and orientation.
            surfaceTexture.getTransformMatrix(transformMatrix);
            frameFilter.drawFrame(transformMatrix);
            surfaceTexture.updateTexImage();
            try {
                synchronized (this) {
                    if (recording) {
                        // Example with recordDurationMs 3000: the first drawn frame only stamps
                        // startTime. Later frames are encoded while no more than 3000 ms have
                        // passed, and the first frame after that stops the recording, which clears
                        // recording so later draws skip this block.
                        if (0 == frameCount) {
                            startTime = System.currentTimeMillis();
                        } else if (System.currentTimeMillis() - startTime <= recordDurationMs) {
                            videoEncoder.renderFrame(transformMatrix);
                        } else {
                            stopRecording();
                        }
                        frameCount++;
                    }
                }
            } catch (Exception e) {
                callback.onError(e);
            }

        } catch (Throwable e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Under the feature flag, the size comes from RecordLayoutHelper using the holder's width and
     * height. Otherwise the holder computes it from the orientation.
     */
    public ViewGroup.LayoutParams getLayoutParams(int orientation) {
        ViewGroup.LayoutParams lp;
        if (FeatureChecker.isEnabled(context)) {
            lp = RecordLayoutHelper.createLayoutParams(this.context, cameraHolder.getWidth(), cameraHolder.getHeight(), orientation);
        } else {
            lp = cameraHolder.computeLayoutParams(orientation);
        }
        return lp;
    }

    public Camera.CameraInfo getCameraInfo() {
        Camera.CameraInfo cameraInfo = null;
        if (cameraHolder != null) {
            cameraInfo = cameraHolder.getCameraInfo();
        }

        return cameraInfo;
    }

    /**
     * Does nothing if the holder is missing, has no camera, or reports itself started. It locks
     * auto white balance and needs "auto" to be among the supported modes. A requested mode that
     * is not supported is replaced by "auto". Both changes are posted on the calling thread's
     * looper, and each one is applied only if a camera still exists when it runs.
     */
    public void applyWhiteBalance(final String whiteBalance1, final String whiteBalance2, final int delayMin, final int delayMax) {
        if (null == cameraHolder || cameraHolder.isStarted() || null == cameraHolder.getCamera()) {
            return;
        }
        final android.hardware.Camera.Parameters parameters = cameraHolder.getCamera().getParameters();
        if (!parameters.isAutoWhiteBalanceLockSupported()) {
            return;
        }
        parameters.setAutoWhiteBalanceLock(true);

        List<String> supportedWhiteBalance = parameters.getSupportedWhiteBalance();
        if (null == supportedWhiteBalance || !supportedWhiteBalance.contains("auto")) {
            return;
        }

        String wb1 = supportedWhiteBalance.contains(whiteBalance1) ? whiteBalance1 : "auto";
        String wb2 = supportedWhiteBalance.contains(whiteBalance2) ? whiteBalance2 : "auto";

        final String firstWb = wb1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                parameters.setWhiteBalance(firstWb);
                if (null != cameraHolder && null != cameraHolder.getCamera()) {
                    cameraHolder.getCamera().setParameters(parameters);
                }
            }
        }, delayMin < 0 ? 0 : delayMax);

        final String secondWb = wb2;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                parameters.setWhiteBalance(secondWb);
                if (null != cameraHolder && null != cameraHolder.getCamera()) {
                    cameraHolder.getCamera().setParameters(parameters);
                }
            }
        }, delayMin > 1000 ? 500 : delayMax);
    }

    public int getRotation() {
        int rotation = 0;
        if (cameraHolder != null) {
            rotation = cameraHolder.getRotation();
        }

        return rotation;
    }

    /**
     * Returns null while orientation is unknown. Otherwise the angle gets a bucket and is appended
     * to it: above 315 or up to 45 gives 1, 46 to 135 gives 2, 136 to 225 gives -1, and 226 to 315
     * gives -2. For example, 200 gives "-1_200".
     */
    public String getOrientationTag() {
        if (orientation < 0) {
            return null;
        }

        int orientationTag = 0;
        if (orientation > 45 && orientation <= 315) {
            if (orientation <= 135) {
                orientationTag = 2;
            } else if (orientation <= 225) {
                orientationTag = -1;
            } else {
                orientationTag = -2;
            }
        } else {
            orientationTag = 1;
        }

        return orientationTag + "_" + orientation;
    }

    public int getActualCameraId() {
        // With no holder this returns 1, which isBackCamera treats as not back.
        return cameraHolder != null ? cameraHolder.getCameraId() : 1;
    }
}
