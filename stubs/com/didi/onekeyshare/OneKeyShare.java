// Stand-in for the vendor share SDK. The WeChat targets are not part of this build, so a share goes
// to the system share sheet as text: title, content and link, one per line. Which target the user
// picks is not known, so the listener is not called.
package com.didi.onekeyshare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.onekeyshare.entity.ShareInfo;

import sharecallback.ShareCallbacks;

public class OneKeyShare {
    public static void share(FragmentActivity activity, ShareInfo info, View anchor,
                             ShareCallbacks.Listener listener, Bundle extras) {
        if (activity == null || info == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{info.title, info.content, info.url}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() == 0 ? "" : "\n").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, info.title)
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, info.title));
    }
}
