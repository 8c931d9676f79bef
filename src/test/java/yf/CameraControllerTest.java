/*
 * Drives CameraController under Robolectric with a shadow back camera. Everything it reports
 * through a StatReporter and a RecordCallback is reduced to strings in two lists. The first test
 * checks the open sequence, a timed recording and the error raised on pause. The second test
 * checks NV21 mirroring and rotation on a 2x2 frame. The SDK param is static; the test sets it and
 * tearDown clears it.
 */
package yf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.OneSdkParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ag.YuvFrameConverter;
import ff.StatReporter;
import fenlavio.JalnoVel;
import fenlavio.RecordInfo2;
import if_.RecordCallback;
import ye.RecordConfig;

@RunWith(RobolectricTestRunner.class)
public class CameraControllerTest {

    /**
     * The lists are synchronized because the controller may call back on threads other than the
     * test thread.
     */
    private final List<String> stats = Collections.synchronizedList(new ArrayList<>());

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * onFinish counts this down when the timed recording ends, which is what the test waits on.
     */
    private final CountDownLatch finished = new CountDownLatch(1);

    @After
    public void tearDown() {
        JalnoVel.setSdkParam(null);
    }

    /**
     * Each report is reduced to one string so the order of the open steps can be compared. For
     * details, only openSuccess is kept.
     */
    private final StatReporter reporter = new StatReporter() {
        @Override
        public void reportStatus(String prefix, String status) {
            stats.add("status " + status);
        }

        @Override
        public void reportEvent(String prefix, String event) {
            stats.add("event " + event);
        }

        @Override
        public void reportDuration(String prefix, String status, long durationMs) {
            stats.add("duration " + status);
        }

        @Override
        public void reportDetails(Map<String, Object> details) {
            stats.add("details " + details.get("openSuccess"));
        }
    };

    /**
     * Only the ready, tag, finish and error callbacks are tracked; the preview and frame callbacks
     * do nothing.
     */
    private final RecordCallback callback = new RecordCallback() {
        @Override
        public void onPreviewReady() {
        }

        @Override
        public void onPreviewError(Exception e) {
        }

        @Override
        public void onPreviewFrame(byte[] frame, Camera camera) {
        }

        @Override
        public void onFrameData(byte[] yuvFrame) {
        }

        @Override
        public void onFrameError(Throwable throwable) {
        }

        @Override
        public void onRecordReady(RecordInfo2 recordInfo, RecordConfig config) {
            // Records whether the recording file exists at the moment ready is reported.
            events.add("ready " + recordInfo.file.exists());
        }

        @Override
        public void onTagChanged(String tag) {
            events.add("tag " + tag);
        }

        @Override
        public void onFinish() {
            finished.countDown();
        }

        @Override
        public void onError(Exception e) {
            events.add("error " + e.getMessage());
        }
    };

    @Test
    public void startCameraOpensDeviceAndRecordingBecomesReady() throws Throwable {
        Context context = RuntimeEnvironment.getApplication();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        // Camera id 0 is registered as back-facing with orientation 90, giving the controller a
        // device to open.
        ShadowCamera.addCameraInfo(0, back);
        OneSdkParam param = new OneSdkParam();
        param.bizType = BIZ_TYPE.TYPE_FACE;
        // The face business type goes into the static JalnoVel param before the controller is
        // built.
        JalnoVel.setSdkParam(param);

        RecordConfig config = new RecordConfig();
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        config.autoLayout = true;
        // The controller is built with portrait orientation and autoLayout on. The callback is set
        // before startCamera so the open events reach it.
        CameraController controller = new CameraController(context, new GLSurfaceView(context), config, reporter);
        controller.setCallback(callback);
        controller.startCamera();

        // Opening is expected to report three things in order: a success duration, details with
        // openSuccess true, then a success event.
        assertEquals(List.of("duration success", "details true", "event success"), stats);
        // The 90 in the first tag matches the orientation given to the shadow camera.
        assertEquals("tag 0:0:90", events.get(0));
        assertTrue(controller.isBackCamera());

        controller.startTimedRecording(1000);
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        // Runs main-looper tasks due within 300 ms. After that, the last event should be ready,
        // with the file present on disk.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals("ready true", events.get(events.size() - 1));

        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 10 ms, for up to five seconds, until the recording flag is set, so that
        // pause hits an active recording.
        while (!controller.recording && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // Pausing during a recording is expected to report an error with the message "record
        // pause".
        controller.onPause();
        assertEquals("error record pause", events.get(events.size() - 1));
    }

    @Test
    public void nv21FramesMirrorAndTurn() {
        // 2x2 luma, one VU pair
        byte[] frame = {1, 2, 3, 4, 5, 6};
        // Mirroring swaps each luma row, so rows 1,2 and 3,4 become 2,1 and 4,3. The VU pair 5,6
        // is left as it is.
        assertArrayEquals(new byte[]{2, 1, 4, 3, 5, 6}, YuvFrameConverter.mirror(frame, 2, 2));
        // Rotation turns luma rows 1,2 and 3,4 into 3,1 and 4,2, a clockwise quarter turn, while
        // the single chroma pair stays 5,6.
        assertArrayEquals(new byte[]{3, 1, 4, 2, 5, 6}, YuvFrameConverter.rotate(frame, 2, 2));
    }
}
