/*
 * Gives detectors an abstract base in which only onCreate and onTeardown must be written. Every
 * other hook has a no-op or fixed default, such as false, 0, -1, null or, for shouldRepeat, true.
 * It holds a DetectController that getPreviewSize reads for orientation and that reportResult
 * forwards results to. setController must therefore be called before either of these is used.
 */
package facedetect;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.didi.safety.onesdk.business.DetectController;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didichuxing.alphaonesdk.databean.DetectModel;
import com.didichuxing.alphaonesdk.databean.DetectResultBean;

import org.json.JSONObject;

import result.ResultCode;

public abstract class DetectorBase {

    /**
     * getPreviewSize returns these arrays themselves, not copies, so a caller that writes into the
     * result changes the detector's size.
     */
    public int[] portraitSize = new int[]{640, 480};

    public int[] landscapeSize = new int[]{1280, 720};

    public DetectController controller;

    public abstract void onCreate();

    public abstract void onTeardown();

    public boolean shouldRepeat() {
        return true;
    }

    public int getFrameCount() {
        return 0;
    }

    public int getStatus() {
        return 0;
    }

    public float getRatio() {
        return 0f;
    }

    public boolean isCapturing() {
        return false;
    }

    public boolean isRunning() {
        return false;
    }

    public void onFrame(Bitmap frame) {

    }

    public void onDetect(@NonNull DetectResultBean result, byte[] data, int dataWidth,
            int dataHeight) {

    }

    public DetectModel[] getModels() {
        return null;
    }

    public DetectController getController() {
        return controller;
    }

    public void setController(DetectController controller) {
        this.controller = controller;
    }

    public int[] getPreviewSize() {
        // Vertical config picks the portrait size {640, 480}, and anything else picks the
        // landscape size {1280, 720}.
        if (controller.getConfig().isVertical()) {
            return portraitSize;
        } else {
            return landscapeSize;
        }
    }

    public boolean isMirror() {
        return false;
    }

    public void onStart() {

    }

    public void onStop() {

    }

    public Bitmap getBitmap() {
        return null;
    }

    public Bitmap getFrame() {
        return null;
    }

    public boolean isPaused() {
        return false;
    }

    public boolean isPreviewing() {
        return false;
    }

    public void reportResult(ResultCode result, JSONObject data) {
        controller.onDetectResult(result, data);
    }

    public int getCardPosition(GuideResponseResult.Card card) {
        return -1;
    }

}
