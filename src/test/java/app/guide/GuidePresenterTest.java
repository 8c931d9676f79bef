/*
 * Checks GuidePresenter with GuidePageView: what the page shows from GuideParams, the voice switch
 * and its stored setting, the album picker, and how capture and album results end the flow. The
 * second test runs whole sessions against DriverApiServer, reached through the driver.host system
 * property. There, an upload of a captured or picked picture is answered with a result code that
 * reaches the caller's callback. Analytics events are read back from the Omega log tag.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.CollectResult;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.model.GuideResponseResult;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.didi.sdk.foundation.net.DriverApiServer;

import fenlavio.JalnoVel;
import fenlavio.SdkService;
import jalnovel.SdkDispatcher;
import result.ResultCode;
import safety.guide.GuideParams;

@RunWith(RobolectricTestRunner.class)
public class GuidePresenterTest {

    @Rule
    public final DriverApiServer server = new DriverApiServer();

    /**
     * driver.host is cleared after each test so a server address set by one test does not carry
     * into the next in the same JVM.
     */
    @After
    public void tearDown() {
        System.clearProperty("driver.host");
    }

    /**
     * Face-type params with a card title, voice and album switches on and permission requests
     * enabled; each call builds a fresh copy.
     */
    static GuideParams params() {
        GuideParams params = new GuideParams();
        params.businessType = BIZ_TYPE.TYPE_FACE;
        params.card = new GuideResponseResult.Card();
        params.card.cardName = "face";
        params.card.viewColor = new GuideResponseResult.ViewColor();
        params.card.cardImgDesc = "Face the camera";
        params.card.voicebroadcastSwitch = true;
        params.card.albumUploadSwitch = true;
        params.requestPermission = true;
        return params;
    }

    /**
     * Returns the newest Omega event's name, the first space-separated word of its log line.
     */
    static String lastEvent() {
        java.util.List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Omega");
        return events.get(events.size() - 1).msg.split(" ")[0];
    }

    @Test
    public void captureGuideFillsPageAndHandlesVoiceAlbumAndCapture() {
        // The voice setting is stored in JalnoVel's SpStore, so JalnoVel is initialised before the
        // page is built.
        JalnoVel.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuidePresenter presenter = new GuidePresenter(activity, params());
        GuidePageView page = new GuidePageView(activity, presenter);
        presenter.attachView(page);
        assertEquals("Face the camera", page.title.getText().toString());
        assertEquals(View.VISIBLE, page.album.getVisibility());

        // voice is off by default for faces; the switch turns it on and remembers it
        assertFalse(presenter.isVoiceOn());
        page.voiceSwitch.performClick();
        assertTrue(presenter.isVoiceOn());
        // The stored key is voiceOn_ followed by the business type name, TYPE_FACE here.
        assertTrue(JalnoVel.getSpStore().get("voiceOn_TYPE_FACE", false));

        page.album.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());

        // capture with the camera refused: reported, the page stays
        SdkService.start(new OneSdkParam(), null);
        page.capture.performClick();
        assertEquals("pub_sstg_onesdk_error", lastEvent());
        assertFalse(activity.isFinishing());

        // a cancelled album pick is reported, a picked image without a session ends the flow
        presenter.onImageSelected(null, Activity.RESULT_CANCELED);
        assertEquals("pub_sstg_onesdk_album_result", lastEvent());
        // With the session released, the picked image takes the path that finishes the activity.
        SdkService.getInstance().release();
        presenter.onImageSelected(android.net.Uri.parse("content://x/1"), Activity.RESULT_OK);
        assertTrue(activity.isFinishing());
    }

    /** Starts a face session as its host does; the results the caller hears are collected. */
    static List<CollectResult> startFaceSession() {
        // A CopyOnWriteArrayList lets results be added off the test thread while await reads the
        // list.
        List<CollectResult> results = new CopyOnWriteArrayList<>();
        OneSdkParam param = new OneSdkParam();
        param.bizType = BIZ_TYPE.TYPE_FACE;
        param.oneId = "one-7";
        JalnoVel.setSdkParam(param);
        JalnoVel.setCallback(results::add);
        SdkDispatcher.start(RuntimeEnvironment.getApplication(), param);
        return results;
    }

    @Test
    public void capturedAndAlbumPicturesAreUploadedAndTheReplyAnswersPageAndCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // driver.host points uploads at this test's server, so the answers queued below are what
        // the presenter receives.
        System.setProperty("driver.host", server.url("/"));
        JalnoVel.init(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // With CAMERA granted and a front camera registered at index 0, capture can take a picture
        // this time.
        ShadowCamera.addCameraInfo(0, front);

        // capture: the front camera's picture is uploaded, and the server refuses it
        List<CollectResult> refused = startFaceSession();
        // Answers are used in request order: the first upload gets NOT_SUPPORTED_BIZ and the
        // second gets SUCCESS.
        server.answers.add("{\"code\":" + ResultCode.NOT_SUPPORTED_BIZ.code + "}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuidePresenter presenter = new GuidePresenter(activity, params());
        GuidePageView page = new GuidePageView(activity, presenter);
        presenter.attachView(page);
        page.capture.performClick();
        DriverApiServer.await(() -> !refused.isEmpty());
        assertEquals(ResultCode.NOT_SUPPORTED_BIZ.code, refused.get(0).code);
        // A capture upload's query holds type 0 and oneid with no did. Afterwards
        // JalnoVel.getService() is null, so the refusal has ended the session.
        assertTrue(server.requests.get(0), server.requests.get(0).startsWith("POST /sec/jalnovel/upload?type=0&oneid=one-7 "));
        assertTrue(activity.isFinishing());
        assertEquals(null, JalnoVel.getService());

        // retry from the album: the picked picture is uploaded, and the server accepts it
        List<CollectResult> accepted = startFaceSession();
        server.answers.add("{\"code\":" + ResultCode.SUCCESS.code + "}");
        File picture = new File(app.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40x30 PNG is written to the cache so the album path has a decodable picture
            // to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FragmentActivity second = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuidePresenter retry = new GuidePresenter(second, params());
        retry.attachView(new GuidePageView(second, retry));
        retry.onImageSelected(Uri.fromFile(picture), Activity.RESULT_OK);
        DriverApiServer.await(() -> !accepted.isEmpty());
        assertEquals(ResultCode.SUCCESS.code, accepted.get(0).code);
        // For an album pick the query also carries did, set to the file URI itself. The recorded
        // request must run past this prefix, so more follows it.
        String sent = "POST /sec/jalnovel/upload?type=0&did=" + Uri.fromFile(picture) + "&oneid=one-7 ";
        String upload = server.requests.get(1);
        assertTrue(upload, upload.startsWith(sent) && upload.length() > sent.length());
        assertTrue(second.isFinishing());
    }
}
