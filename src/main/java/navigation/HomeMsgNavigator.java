package navigation;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.PageNameProvider;
import com.didi.sdk.business.core.msg.api.model.HomeMsg;

/**
 * Opens what a home message points to: its button's page for a button tap (type 1), its portal
 * page for a card tap (type 3).
 */
public final class HomeMsgNavigator {

    public static void navigate(Context context, HomeMsg msg, int type) {
        String url;
        if (type == 1) {
            // A button tap uses the action button's url first, and the bottom's url when the
            // button has none.
            url = msg.mActionButton == null ? null : msg.mActionButton.mUrl;
            // Only a null url falls back; an empty button url does not.
            if (url == null && msg.mBottom != null) {
                url = msg.mBottom.mUrl;
            }
        } else {
            // Every type other than 1 opens the portal url, not just type 3.
            url = msg.mPortalUrl;
        }
        // Nothing opens for a null or empty url.
        if (!TextUtils.isEmpty(url)) {
            PageNameProvider.getInstance().openUrl(context, url);
        }
    }
}
