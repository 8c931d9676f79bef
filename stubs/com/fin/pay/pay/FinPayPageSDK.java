// Stand-in for the vendor pay-page SDK (a billing service, not rebuilt): it opens the page's URL
// with the system's viewer, the session's token and the extras going along.
package com.fin.pay.pay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class FinPayPageSDK {
    public static void openNativeWeb(Context context, String url, String token, Bundle extra) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("token", token);
        if (extra != null) {
            intent.putExtras(extra);
        }
        context.startActivity(intent);
    }
}
