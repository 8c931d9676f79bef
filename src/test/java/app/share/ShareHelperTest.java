/*
 * Checks that ShareHelper starts a system chooser from a real Robolectric activity and that
 * ShareTracker logs its click events under the Omega tag. shareWithInfo is expected to tag the
 * ShareInfo with the activity's simple class name as its page. Its chooser should wrap a send
 * intent that carries the title and URL. shareMiniApp, given only a title and a platform, is
 * expected to send that title alone.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Sharing: the share goes out with its page and texts, clicks are reported. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {

    @Test
    public void shareCarriesThePageAndTexts() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareInfo info = new ShareInfo();
        info.title = "Trip";
        info.url = "https://example.invalid/t";

        ShareHelper.shareWithInfo(activity, info);

        // The page comes from the activity's class, so a plain FragmentActivity gives the bare
        // name "FragmentActivity".
        assertEquals("FragmentActivity", info.extra.get("page"));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the real send intent as its EXTRA_INTENT, so the text is read from
        // that inner intent and not from the chooser.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Title and URL are expected to be joined by a single newline and nothing else.
        assertEquals("Trip\nhttps://example.invalid/t", send.getStringExtra(Intent.EXTRA_TEXT));

        ShareHelper.shareMiniApp(activity, "Mini", null, null, null, new JSONObject(), SharePlatform.WXCHAT_PLATFORM, null);
        // getNextStartedActivity takes activities off a queue, so this returns the second chooser,
        // not the first one again.
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Mini", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareClicksAreReportedWithThePage() {
        ShareTracker.reportWechatClick("p1");
        ShareTracker.reportCancelClick(null);

        assertTrue(ShadowLog.getLogsForTag("Omega").stream().anyMatch(i -> i.msg.equals("kf_screenshot_share_wechat_ck {page=p1}")));
        // A null page must not throw: it is logged in map form as the text "null".
        assertTrue(ShadowLog.getLogsForTag("Omega").stream().anyMatch(i -> i.msg.equals("kf_screenshot_share_cancel_ck {page=null}")));
    }
}
