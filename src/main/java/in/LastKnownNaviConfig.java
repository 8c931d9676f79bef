/*
 * Each getter calls last again, so every value comes from a new scan of the providers, and two
 * getters called one after the other may read different fixes.
 */
package in;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The host's position fix: the newest last-known location of the device's providers; every value
 * is 0 while there is none.
 */
public class LastKnownNaviConfig implements NaviConfig {

    private static Location last(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        if (manager != null) {
            // getProviders(false) lists disabled providers too, so a fix left by a provider that
            // is now off can still win.
            for (String provider : manager.getProviders(false)) {
                try {
                    Location location = manager.getLastKnownLocation(provider);
                    // The newest fix by time wins: one at time 2000 beats one at 1500.
                    if (location != null && (best == null || location.getTime() > best.getTime())) {
                        best = location;
                    }
                } catch (SecurityException e) {
                    // no location permission for this provider
                }
            }
        }
        // When there is no fix it returns a new Location rather than null, so the getters need no
        // null check.
        return best == null ? new Location("") : best;
    }

    @Override public double getLatitude(Context context) { return last(context).getLatitude(); }
    @Override public double getLongitude(Context context) { return last(context).getLongitude(); }
    @Override public float getAccuracy(Context context) { return last(context).getAccuracy(); }
    @Override public float getBearing(Context context) { return last(context).getBearing(); }
    @Override public float getSpeed(Context context) { return last(context).getSpeed(); }
    @Override public long getTime(Context context) { return last(context).getTime(); }
}
