/*
 * Decides whether a distance falls inside the sensing range for a type by dividing it by screen
 * width and comparing the result with an adsorb rate. The sync-departure type uses
 * MapLevelConfig's toggle-driven rate. The destination type, and any other string including null,
 * use PoiUtils' destination rate.
 */
package mapsupport;

import android.content.Context;

import com.didi.sdk.util.ScreenUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Utility methods for sensing functional modules
 */
public class SensingUtils {

    /**
     * Sensing type for "departure point following to drag"
     *
     * @see #isWithinSensingRange(double, int, Context, String)
     */
    public static final String SYNC_DEPARTURE_SENSING_TYPE = "sync_departure_sensing_type";
    /**
     * Sensing type for destination sensing
     *
     * @see #isWithinSensingRange(double, int, Context, String)
     */
    public static final String DESTINATION_SENSING_TYPE = "destination_sensing_type";

    /**
     * This is a source-only marker that does not restrict the value, so unknown strings reach the
     * fallback branch.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingType {
    }

    /**
     * A null context or a negative distance returns false before any rate is read. For example, a
     * distance of 54 on a 1080-wide screen is 0.05. With the sync type and one drag, it passes
     * only if middle_range is at least 0.05.
     */
    public static boolean isWithinSensingRange(double distance, int mapdragTimes, Context context, @SensingType String sensingType) {
        boolean result = false;
        if (context == null) {
            return result;
        }

        if (distance < 0) {
            return result;
        }
        if (SYNC_DEPARTURE_SENSING_TYPE.equals(sensingType)) {
            result = (distance / ScreenUtil.getScreenWidth(context)) <= MapLevelConfig.getSyncDepartureAdsorbRate(mapdragTimes);
        }else if(DESTINATION_SENSING_TYPE.equals(sensingType)){
            result = (distance / ScreenUtil.getScreenWidth(context)) <= PoiUtils.getDestinationAdsorbRate(mapdragTimes);
        }else{
            result = (distance / ScreenUtil.getScreenWidth(context)) <= PoiUtils.getDestinationAdsorbRate(mapdragTimes);
        }

        return result;
    }
}
