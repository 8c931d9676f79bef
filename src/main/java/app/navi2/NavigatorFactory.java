package app.navi2;

import android.content.Context;

import com.didi.common.map.Map;

/**
 * Creates the navigator of a map, for the map vendor it has now.
 */
public final class NavigatorFactory {
    /** A navigator for the map; the map must exist. */
    public static i0.Navigator create(Context context, Map map) {
        if (context == null || map == null) {
            throw new IllegalArgumentException("no map to navigate on");
        }
        // Only the application context reaches the navigator, so it never holds an activity.
        return new i0.Navigator(context.getApplicationContext(), map.getMapVendor());
    }
}
