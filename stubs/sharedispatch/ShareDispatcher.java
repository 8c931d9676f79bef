// Stand-in for the vendor share SDK's one-key dispatcher: the one-key content goes out as a share.
package sharedispatch;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.OneKeyShare;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.ShareInfo;

import sharecallback.ShareCallbacks;

public class ShareDispatcher {
    public static void shareOneKey(FragmentActivity activity, OneKeyShareInfo oneKeyShareInfo,
                                   ShareCallbacks.Listener listener) {
        ShareInfo info = new ShareInfo();
        info.title = oneKeyShareInfo.title;
        info.content = oneKeyShareInfo.content;
        info.url = oneKeyShareInfo.url;
        OneKeyShare.share(activity, info, null, listener, null);
    }
}
