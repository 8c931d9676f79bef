/*
 * Checks whether picking an image would go straight to a single app.
 */
package utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;

public class AlbumUtils {

    /**
     * Whether one gallery app answers a pick without a chooser.
     */
    public static boolean hasDefaultAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ResolveInfo info = activity.getPackageManager().resolveActivity(intent, 0);
        // When several apps match, resolveActivity returns the system chooser, whose package is
        // "android". That counts as no default, and so does no match at all.
        return info != null && info.activityInfo != null && !"android".equals(info.activityInfo.packageName);
    }
}
