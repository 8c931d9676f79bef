package guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.safety.onesdk.business.model.GuideResponseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import fenlavio.JalnoVel;
import safety.guide.GuideParams;

@RunWith(RobolectricTestRunner.class)
public class GuideFragmentTest {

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
        presenter.attachView(view);

        assertEquals("Read your ID card", view.titleView.getText().toString());
        assertEquals("Hold the card to the phone", view.contentView.getText().toString());
        assertEquals(View.VISIBLE, view.permissionLayout.getVisibility());
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, view.permissionLayout.getVisibility());

        // no NFC here: the NFC-off dialog offers the backup card
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(result.ResultCode.EID_NFC_CLOSE, got[0]);

        // back, then leave: the page closes
        view.findView(com.didichuxing.security.ocr.R.id.iv_back).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
