/*
 * Chooses which map vendor an app uses and reads remote feature toggles through Apollo.
 * resolveVendor matches the running application's package name against fixed package constants;
 * for a few packages it consults toggles, and otherwise it falls back to the caller's vendor.
 * isGoogleTileEnabled and getNaviFeature likewise gate on package or toggle state. Every toggle is
 * fetched at call time, and nothing is cached in this class.
 */
package mapconfig;

import android.content.Context;

import apputil.AppUtils;
import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

/**
 * 地图厂商选择及相关开关配置
 */
public class MapConfig {

    /**
     * Toggle names passed to Apollo.getToggle.
     */
    public static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    public static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    public static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    public static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    public static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    public static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    public static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";
    public static final String SOFA_DRIVER_DIDI_MAP = "sofa_driver_didi_map";
    public static final String TENCENT = "tencent";
    public static final String DIDI = "didi";
    public static final String DIDIGLOBAL = "didiglobal";
    public static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";

    public static final String MAP_TYPE_KEY = "map_type";

    public static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    public static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    public static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    public static final String APP99_PAX_PACKAGE = "com.app99.pax";
    public static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    public static final String PSNGER_PACKAGE = "com.sdu.didi.psnger";
    public static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    public static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    public static final String DRIVER_PACKAGE = "com.didiglobal.driver";
    public static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    public static final String MAPROUTER_DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    public static final String MAPROUTER_DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    public static final String MAPROUTER_DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    public static final String MAPROUTER_DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    public static final String MAPROUTER_DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    public static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    public static boolean isMapTypeEnabled() {
        // The toggle is queried anew on each call.
        return Apollo.getToggle(MAP_TYPE_TOGGLE).allow();
    }

    /**
     * 根据当前应用包名决定使用的地图厂商
     */
    public static MapVendor resolveVendor(MapVendor vendor, Context context) {
        // The package name stays empty when no context or application context is given; it then
        // matches none of the branches and reaches the default at the end.
        String pkg = "";
        if (context != null && context.getApplicationContext() != null) {
            pkg = AppUtils.getPackageName(context.getApplicationContext());
        }
        // For the passenger package, a GOOGLE request is honoured and every other vendor,
        // including DMAP_ONLY and null, maps to DIDI.
        if (pkg.equals(MapConfig.PSNGER_PACKAGE)) {
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        } else if (pkg.equals(MapConfig.GSUI_PACKAGE)) {
            // Toggle on selects TENCENT and toggle off selects DIDI; the caller's vendor is
            // ignored.
            if (Apollo.getToggle(MapConfig.NEW_MAP_TYPE_TOGGLE).allow()) {
                return MapVendor.TENCENT;
            } else {
                return MapVendor.DIDI;
            }
        } else if (MapConfig.PROVIDER_PACKAGE.equals(pkg)) {
            // Toggle on forces DIDI; otherwise the caller's vendor is kept, with DIDI substituted
            // for null.
            if (Apollo.getToggle(SOFA_DRIVER_DIDI_MAP).allow()) {
                return MapVendor.DIDI;
            } else {
                return vendor == null ? MapVendor.DIDI : vendor;
            }
        } else if (MapConfig.APP99_PAX_PACKAGE.equals(pkg)) {
            // From here on, each listed package maps to a fixed vendor and ignores the vendor
            // argument.
            return MapVendor.GOOGLE;
        } else if (MapConfig.APP99_DRIVER_PACKAGE.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (MapConfig.GSUI_TW_PACKAGE.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (MapConfig.MAPROUTER_DEMO_PACKAGE.equals(pkg)) {
            return MapVendor.DIDI;
        } else if (MapConfig.GSUI_JP_PACKAGE.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (MapConfig.GSUI_HK_PACKAGE.equals(pkg)) {
            return MapVendor.DIDI;
        } else if (MapConfig.MAPROUTER_DEMO_PACKAGE.equals(pkg)) {
            return MapVendor.DIDI;
        } else if (MapConfig.MAPROUTER_DEMO_TW_PACKAGE.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (MapConfig.MAPROUTER_DEMO_JP_PACKAGE.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (MapConfig.MAPROUTER_DEMO_HK_PACKAGE.equals(pkg)) {
            return MapVendor.DIDI;
        } else if (MapConfig.DRIVER_PACKAGE.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (MapConfig.MAPROUTER_DEMO_GLOBAL_PACKAGE.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (MapConfig.DRIVER_AU_PACKAGE.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (pkg.indexOf(MapConfig.DIDIGLOBAL) > 0) {
            return MapVendor.GOOGLE;
        } else if (MapConfig.SHARETRACK_PACKAGE.equals(pkg)) {
            return MapVendor.DIDI;
        }
        // Unlisted packages keep the caller's vendor, or DIDI when it is null.
        return vendor == null ? MapVendor.DIDI : vendor;
    }

    public static boolean isGoogleTileEnabled(Context context) {
        // A null context yields false. Only the passenger package consults
        // HAWAII_GOOGLE_TILE_TOGGLE, through the getToggle overload given true as its second
        // argument, and every other package gets false.
        if (context == null) return false;

        String pkg = "";
        if (context.getApplicationContext() != null) {
            pkg = AppUtils.getPackageName(context.getApplicationContext());
        }

        if (pkg.equals(MapConfig.PSNGER_PACKAGE)) {
            return Apollo.getToggle(MapConfig.HAWAII_GOOGLE_TILE_TOGGLE, true).allow();
        }
        return false;
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * 获取NAVI_FEATURE
     */
    public static String getNaviFeature() {
        IToggle toggle = Apollo.getToggle(MapConfig.HWI_NAVI_FEATURE_TOGGLE);
        // When the toggle is allowed, the NAVI_FEATURE parameter is read from its experiment with
        // an empty string as fallback; a disallowed toggle also yields an empty string.
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        } else {
            return "";
        }
    }
}
