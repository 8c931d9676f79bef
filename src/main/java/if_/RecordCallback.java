package if_;

import android.hardware.Camera;

import fenlavio.RecordInfo2;
import ye.RecordConfig;

/**
 * What the camera controller tells its page about preview, frames and recording.
 */
public interface RecordCallback {
    void onPreviewReady();

    void onPreviewError(Exception e);

    /**
     * The camera comes along, so a receiver can ask it for preview size or format.
     */
    void onPreviewFrame(byte[] frame, Camera camera);

    void onFrameData(byte[] yuvFrame);

    void onFrameError(Throwable throwable);

    void onRecordReady(RecordInfo2 recordInfo, RecordConfig config);

    void onTagChanged(String tag);

    void onFinish();

    void onError(Exception e);
}
