package media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a help link of a safety page in the browser.
 */
public class LinkOpener {

    public static void open(Activity activity, String url) {
        try {
            // Any failure here, such as no app for the link or a null url, is dropped.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }
}
