/*
 * Drives the NFC guide page, a presenter and view pair for reading an identity card, inside a
 * Robolectric activity. The first test runs with no NFC: the page shows the card prompt, hides its
 * permission hint after a delay and offers the backup card. The second test enables NFC, starts an
 * eID session through the dispatcher and presents a mock tag. It then checks that the upload
 * reaches a local test server, whose reply ends both the page and the caller's session. The
 * server's address is passed in through a system property.
 */
package guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.CollectResult;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.model.GuideResponseResult;
import com.didi.sdk.foundation.net.DriverApiServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import fenlavio.JalnoVel;
import jalnovel.SdkDispatcher;
import result.ResultCode;
import safety.guide.GuideParams;

@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {

    /**
     * A local HTTP server rule that keeps each request as text beginning with its request line and
     * answers from a queue of replies.
     */
    @Rule
    public final DriverApiServer server = new DriverApiServer();

    @After
    public void tearDown() {
        // Only the second test sets the host property, and clearing it here keeps it from reaching
        // other tests.
        System.clearProperty("driver.host");
    }

    /**
     * A guide card with a gradient colour, a hint line and one backup card; its oneId matches the
     * session's id used in the upload URL.
     */
    static GuideParams params() {
        GuideParams params = new GuideParams();
        params.card = new GuideResponseResult.Card();
        params.card.cardName = "idcard";
        params.card.viewColor = new GuideResponseResult.ViewColor();
        params.card.viewColor.gradientStartColor = "#FF8800";
        params.card.hintWritingTitle = "Hold the card to the phone";
        params.card.backupCard = Collections.singletonList("passport");
        params.oneId = "one-1";
        return params;
    }

    @Test
    public void nfcGuideShowsCardAndFallsBackWhenNfcIsOff() {
        JalnoVel.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The callback and error code are set before attachView, which renders the page from this
        // state.
        GuideFragment presenter = new GuideFragment(activity, params());
        final Object[] got = new Object[1];
        presenter.setCallback(new GuideCallback() {
            public void onResult(result.ResultCode resultCode) {
                got[0] = resultCode;
            }

            public void onProgress(String index) {
            }
        });
        presenter.setErrorCode(-13011);
        GuideView view = new GuideView();
        view.init(activity, presenter);
        // attachView binds the page, so the texts checked below are already set.
        presenter.attachView(view);

        assertEquals("Read your ID card", view.titleView.getText().toString());
        assertEquals("Hold the card to the phone", view.contentView.getText().toString());
        assertEquals(View.VISIBLE, view.permissionLayout.getVisibility());
        // Advancing the main looper by 3000 ms runs the delayed hide of the permission hint.
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, view.permissionLayout.getVisibility());

        // no NFC here: the NFC-off dialog offers the backup card
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        // Accepting the dialog reports EID_NFC_CLOSE to the callback once the looper runs.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(result.ResultCode.EID_NFC_CLOSE, got[0]);

        // back, then leave: the page closes
        view.findView(com.didichuxing.security.ocr.R.id.iv_back).performClick();
        // The back tap asks for confirmation, and accepting it finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readCardSendsItsTagAndTheReplyAnswersPageAndCaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Points the code's API host at the local server, which url("/") gives with a trailing
        // slash.
        System.setProperty("driver.host", server.url("/"));
        JalnoVel.init(app);
        // NFC is declared present and switched on, so the page reads a tag instead of showing the
        // NFC-off dialog.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        // Queues one success reply for the upload request.
        server.answers.add("{\"code\":" + ResultCode.SUCCESS.code + "}");

        // the host starts an eID session
        OneSdkParam param = new OneSdkParam();
        param.bizType = BIZ_TYPE.TYPE_EID;
        param.oneId = "one-1";
        JalnoVel.setSdkParam(param);
        List<CollectResult> results = new CopyOnWriteArrayList<>();
        // Results are collected in a thread-safe list because they arrive off the test thread.
        JalnoVel.setCallback(results::add);
        SdkDispatcher.start(app, param);

        // the NFC page: read, then the card is held to the phone
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GuideFragment presenter = new GuideFragment(activity, params());
        GuideView view = new GuideView();
        view.init(activity, presenter);
        presenter.attachView(view);
        // The read button starts listening, and then a mock tag is delivered as if the card were
        // held to the phone.
        view.readButton.performClick();
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).dispatchTagDiscovered(ShadowNfcAdapter.createMockTag());
        // Waits until the session callback has delivered a result.
        DriverApiServer.await(() -> !results.isEmpty());
        assertEquals(ResultCode.SUCCESS.code, results.get(0).code);
        // The upload carries the session's one id as a query parameter, and the trailing space in
        // the expected prefix marks the end of the request path.
        assertTrue(server.requests.get(0), server.requests.get(0).startsWith("POST /sec/jalnovel/upload?type=0&did=EID_S1&oneid=one-1 "));
        assertTrue(activity.isFinishing());
    }
}
