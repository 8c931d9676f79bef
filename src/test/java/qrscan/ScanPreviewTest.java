/*
 * Tests CameraPreviewController. It restores the camera id from saved state, draws the scan frame
 * only after onResume, and turns the torch off when the preview hides, whether the torch was on
 * through the flag or through the torch callback. A last test checks that PreviewFrameHandler
 * passes only the first preview frame to its handler.
 */
package qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.sdk.foundation.qrscan.CaptureExtendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanPreviewTest {

    @Test
    public void previewKeepsStateDrawsFrameAndDropsTorchWhenHidden() {
        CaptureExtendActivity activity = Robolectric.buildActivity(CaptureExtendActivity.class).setup().get();
        Bundle saved = new Bundle();
        saved.putInt("cameraId", 1);
        // The camera id is read from the "cameraId" key of the saved bundle.
        CameraPreviewController controller = new CameraPreviewController(activity, saved);
        assertEquals(1, controller.getCameraId());

        Bitmap bitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888);
        controller.onDrawOverlay(new Canvas(bitmap));
        // Before onResume nothing is drawn, so the pixel stays fully transparent (0). After
        // onResume the same pixel is green.
        assertEquals(0, bitmap.getPixel(15, 45));
        controller.onResume();
        controller.onDrawOverlay(new Canvas(bitmap));
        assertEquals(Color.GREEN, bitmap.getPixel(15, 45));

        controller.flashOn = true;
        activity.setTorch(true);
        // Hiding the preview with the flash flag set turns the torch off and clears the flag.
        controller.onPreviewStateChanged(false, false);
        assertFalse(activity.isTorchOn());
        assertFalse(controller.flashOn);

        Bundle out = new Bundle();
        controller.saveState(out);
        assertEquals(1, out.getInt("cameraId"));
    }

    @Test
    public void torchTurnedOnThroughTheCallbackGoesOffWhenHidden() {
        CaptureExtendActivity activity = Robolectric.buildActivity(CaptureExtendActivity.class).setup().get();
        CameraPreviewController controller = new CameraPreviewController(activity, null);
        activity.setTorch(true);
        // Here flashOn is never set; the torch callback alone is enough for hiding to turn it off.
        controller.onTorchChanged(true);
        controller.onPreviewStateChanged(false, false);
        assertFalse(activity.isTorchOn());
    }

    @Test
    public void frameHandlerForwardsOneFrameOnly() {
        List<Object> frames = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                frames.add(msg.obj);
            }
        };
        PreviewFrameHandler frameHandler = new PreviewFrameHandler();
        frameHandler.setHandler(handler, 7);
        byte[] frame = new byte[]{1};
        frameHandler.onPreviewFrame(frame, null);
        // The second frame is dropped. The message posted for the first carries the very same
        // array, not a copy.
        frameHandler.onPreviewFrame(new byte[]{2}, null);
        // The message is posted to the main looper and arrives only once the looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(1, frames.size());
        assertTrue(frames.get(0) == frame);
    }
}
