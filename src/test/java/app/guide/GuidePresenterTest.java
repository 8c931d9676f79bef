package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.BIZ_TYPE;
import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.model.GuideResponseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import fenlavio.JalnoVel;
import fenlavio.SdkService;
import safety.guide.GuideParams;

@RunWith(RobolectricTestRunner.class)
public class GuidePresenterTest {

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

    static String lastEvent() {
        java.util.List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Omega");
        return events.get(events.size() - 1).msg.split(" ")[0];
    }

    @Test
    public void captureGuideFillsPageAndHandlesVoiceAlbumAndCapture() {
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
        assertTrue(JalnoVel.getSpStore().get("voiceOn_TYPE_FACE", false));

        page.album.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());

        // capture with the camera refused: reported, the page stays
        SdkService.start(new OneSdkParam());
        page.capture.performClick();
        assertEquals("pub_sstg_onesdk_error", lastEvent());
        assertFalse(activity.isFinishing());

        // a cancelled album pick is reported, a picked image without a session ends the flow
        presenter.onImageSelected(null, Activity.RESULT_CANCELED);
        assertEquals("pub_sstg_onesdk_album_result", lastEvent());
        SdkService.getInstance().release();
        presenter.onImageSelected(android.net.Uri.parse("content://x/1"), Activity.RESULT_OK);
        assertTrue(activity.isFinishing());
    }
}
