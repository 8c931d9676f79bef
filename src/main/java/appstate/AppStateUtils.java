package appstate;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Foreground/background state of this process, as the system ranks it.
 */
public class AppStateUtils {

    public static boolean isInBackground(Context context) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Any rank other than foreground counts as background, including visible processes.
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
