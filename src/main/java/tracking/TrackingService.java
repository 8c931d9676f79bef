package tracking;

import com.didi.sdk.business.api.LogHelper2;

/**
 * The trip-tracking session, stopped on logout.
 */
public final class TrackingService {

    public static void stop() {
        // Only logs the call. Nothing here holds a session that it could end.
        LogHelper2.getLogger().i("TrackingService", "stop");
    }
}
