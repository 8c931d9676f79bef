/*
 * Returns the distribution channel from manifest meta-data, or the caller's default when it cannot
 * be read.
 */
package channelinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, read from the manifest meta-data "CHANNEL".
 */
public final class ChannelHelper {

    public static String getChannel(Context context, String defaultChannel) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A null bundle, a missing key or a non-string value falls to the default; a value
            // like 100 is stored as an integer, so getString yields null.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                return info.metaData.getString("CHANNEL");
            }
        } catch (Exception ignored) {
        }
        return defaultChannel;
    }
}
