/*
 * Each getter takes a Context to read the fix with, so an implementation can fetch it anew on each
 * call.
 */
package in;

import android.content.Context;

/**
 * The host's current position fix.
 */
public interface NaviConfig {
    double getLatitude(Context context);

    double getLongitude(Context context);

    float getAccuracy(Context context);

    float getBearing(Context context);

    float getSpeed(Context context);

    long getTime(Context context);
}
