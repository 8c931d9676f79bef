/*
 * Supplies map zoom levels and adsorb rates. Where an Apollo toggle allows, values come from its
 * experiment parameters; otherwise fixed defaults are used. Adsorb rates are picked by how many
 * times the map has been dragged, and both rate lookups are logged through PoiUtils.debugLog under
 * TAG.
 */
package mapsupport;

import android.text.TextUtils;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {
    public static final String TAG = "fifteengovbbsqe";
    public static final float MIN_LEVEL_VAL = 14f;
    public static final String NORMAL_MAP_LEVEL_PARAM = "normal_maplevel";
    public static final String MIN_MAP_LEVEL_PARAM = "min_maplevel";
    // For start and end collision detection
    public static final String END_COLLISION_LEVEL_PARAM = "show_poi_maplevel";
    public static final float END_COLLISION_MIN_LEVEL_VAL = 15;

    public static final float DEFAULT_ADSORB_RATE = 0.05f;
    public static final float DEFAULT_BESTVIEW_LEVEL = 17f;

    public static boolean isRoamFoldEnabled() {
        return Apollo.getToggle("roam_mapPickUpTitle_foldStrategy").allow();
    }

    /**
     * An empty or null key gives 17. Otherwise the fallback is 17 for normal_maplevel (matched
     * case-insensitively) and 14 for any other key. When the toggle allows, the experiment
     * parameter for that key overrides the fallback.
     */
    public static float getBestViewLevel(String key) {
        if (TextUtils.isEmpty(key)) {
            return DEFAULT_BESTVIEW_LEVEL;
        }
        IToggle t = Apollo.getToggle("map_dropoff_confirm_bestview_maplevel_Android");
        if (t.allow()) {
            return t.getExperiment().getParam(key, (key.equalsIgnoreCase(NORMAL_MAP_LEVEL_PARAM) ? DEFAULT_BESTVIEW_LEVEL : MIN_LEVEL_VAL)).floatValue();
        }
        return key.equalsIgnoreCase(NORMAL_MAP_LEVEL_PARAM) ? DEFAULT_BESTVIEW_LEVEL : MIN_LEVEL_VAL;
    }

    // mapdragTimes-地图拖动次数
    public static float getAdsorbRate(int mapdragTimes) {
        float nearestRate = DEFAULT_ADSORB_RATE;
        // Zero drags gives 0.05; any other count, including a negative one, gives 0.01.
        if (mapdragTimes == 0) {
            nearestRate = DEFAULT_ADSORB_RATE;
        } else {
            nearestRate = 0.01f;
        }

        PoiUtils.debugLog(TAG, "getAdosorbRate =" + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    // mapdragTimes-地图拖动次数
    public static float getSyncDepartureAdsorbRate(int mapdragTimes) {
        float nearestRate = DEFAULT_ADSORB_RATE;
        IToggle t = Apollo.getToggle("map_alter_pickup_point_510");
        if (t.allow()) {
            // Drag counts 0, 1 and above 1 read max_range, middle_range and min_range. A negative
            // count, or a disallowed toggle, keeps 0.05. A non-numeric parameter makes
            // Float.parseFloat throw NumberFormatException.
            if (mapdragTimes == 0) {
                nearestRate = Float.parseFloat(t.getExperiment().getParam("max_range", "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRate = Float.parseFloat(t.getExperiment().getParam("middle_range", "0.01"));
            } else if (mapdragTimes > 1) {
                nearestRate = Float.parseFloat(t.getExperiment().getParam("min_range", "0.00"));
            }
        }
        PoiUtils.debugLog(TAG, "getSyncDepartureAdosorbRate" + "-toggle.allow()=" + t.allow() + "--nearestRate=" + nearestRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRate;
    }

    public static float getDropoffOverlayLevel() {
        IToggle t = Apollo.getToggle("map_dropoff_confirm_overlay_maplevel_Android");
        // Returns 15 unless the toggle allows, in which case the experiment's show_poi_maplevel
        // value is used with 15 as its fallback.
        return t.allow() ? t.getExperiment().getParam(END_COLLISION_LEVEL_PARAM, END_COLLISION_MIN_LEVEL_VAL).floatValue() : END_COLLISION_MIN_LEVEL_VAL;
    }
}
