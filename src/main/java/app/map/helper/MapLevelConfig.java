/*
 * Reads map feature switches and zoom levels from remote Apollo toggles, falling back to a
 * built-in default when a toggle is off. Boolean getters return a toggle's allow(), or compare an
 * integer experiment parameter to 1. Level getters start from DEFAULT_LEVEL_VAL, DEFAULT_MIN_LEVEL
 * or DEFAULT_MAX_LEVEL and override it with a float experiment parameter. getAdsorbRate picks one
 * of three string parameters by how many times the map has been dragged. Every call queries the
 * toggle afresh, and nothing is cached here.
 */
package app.map.helper;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapLevelConfig {

    public static final String TAG = "fifteengovbbsqe";
    /**
     * Toggle names passed to Apollo.getToggle, and the experiment parameter names read under them.
     */
    public static final String MAP_BUG_FIX_RESET_KEY = "map_bug_fix_reset_control";
    public static final String ROAM_FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";
    public static final String REMOVE_FENCE_BEFORE_REQUEST_KEY = "remove_fence_before_request";
    public static final String REMOVE_REGO_REPLACE_KEY = "remove_rego_replace";
    public static final String DISABLE_FIX_MOVE_MAP_TO_RGEO = "map_disable_fix_startbiz_move_map_to_rgeo";

    /**
     * Parameter names shared across toggles: the same name, such as normal_maplevel, is read under
     * both the homepage and the confirm-start toggle.
     */
    public static final String NORMAL_MAPLEVEL_KEY = "normal_maplevel";
    public static final String NORMAL_MAPLEVEL_WIDGET_KEY = "normal_maplevel_widget";
    public static final String MIN_MAPLEVEL_KEY = "min_maplevel";
    public static final String MIN_MAPLEVEL_WIDGET_KEY = "min_maplevel_widget";


    public static final float DEFAULT_ADSORB_RATE = 0.05f;//吸附距离阈值默认0.05

    public static final String HOMEPAGE_MAPLEVEL_KEY = "map_homepage_bestview_maplevel_android";
    public static final float DEFAULT_LEVEL_VAL = 17;//默认value=17
    public static final float DEFAULT_MIN_LEVEL = 14;//默认最小14级视野
    public static final float DEFAULT_MAX_LEVEL = 18;//默认最大级别18级视野

    public static final String CONFIRM_START_MAPLEVEL_KEY = "map_confirmstart_bestview_maplevel_android";


    public static final String HOMEPAGE_MAPLEVEL_AB_KEY = "kf_homepage_bestview_maplevel_AB";


    /**
     * Constant true; it reads no toggle.
     */
    public static boolean isDefaultEnabled(){
        return true;
    }

    /**
     * 是否需要在请求之前去掉电子围栏信息
     * @return
     */
    public static boolean isRemoveFenceBeforeRequest(){
        // allow() is not consulted, so the result depends only on the experiment parameter, which
        // defaults to 0; only a value of exactly 1 turns it on. isRegoReplaceEnabled reads a
        // second parameter of this same toggle.
        final IToggle iToggle = Apollo.getToggle(MAP_BUG_FIX_RESET_KEY);
        return iToggle.getExperiment().getParam(REMOVE_FENCE_BEFORE_REQUEST_KEY, 0) == 1;
    }

    /**
     * 是否移除rgeo替换
     * @return
     */
    public static boolean isRegoReplaceEnabled(){
        final IToggle iToggle = Apollo.getToggle(MAP_BUG_FIX_RESET_KEY);
        return iToggle.getExperiment().getParam(REMOVE_REGO_REPLACE_KEY, 0) == 1;
    }

    /**
     * 是否关闭移动地图到rgeo的修复
     */
    public static boolean isMoveMapToRgeoDisabled() {
        final IToggle iToggle = Apollo.getToggle(DISABLE_FIX_MOVE_MAP_TO_RGEO);
        // allow() returning true means the fix is switched off.
        return iToggle.allow();
    }

    /**
     * 是否开启漫游态fold
     * @return
     */
    public static boolean isFoldStrategyEnabled(){
        final IToggle iToggle = Apollo.getToggle(ROAM_FOLD_STRATEGY_KEY);
        // True when the roaming fold toggle is allowed; no parameter is read.
        return iToggle.allow();
    }


    /**
     * 当前默认吸附距离
     * @return :Float
     */
    public static float getAdsorbRate(int mapdragTimes) {
        // Drag counts 0, 1 and above 1 select max_range, middle_range and min_range. A negative
        // count, or the toggle being off, keeps 0.05. Each parameter is a string parsed with
        // Float.parseFloat, so a non-numeric value throws NumberFormatException. Example: toggle
        // on, two drags and min_range "0.02" give 0.02f.
        float nearestRate = DEFAULT_ADSORB_RATE;
        IToggle toggle = Apollo.getToggle("drag_map_5-1-0");
        if(toggle.allow()){
            if(mapdragTimes==0){//最大范围
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("max_range", "0.05"));
            }else if(mapdragTimes==1){//中间范围
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("middle_range", "0.05"));
            }else if(mapdragTimes>1){//最小范围
                nearestRate = Float.parseFloat(toggle.getExperiment().getParam("min_range", "0.05"));
            }
        }
        // allow() is called a second time here only for the log text.
        PoiMapUtils.logDebug(TAG,"getAdosorbRate-toggle.allow()="+toggle.allow()+"--nearestRate="+nearestRate+
                "--mapdragTimes="+mapdragTimes);
        return nearestRate;
    }

    /**
     * 首页最佳视野级别
     * widget为true时取normal_maplevel，否则根据AB开关选择widget或普通参数
     */
    public static float getHomepageLevel(boolean ifKFHomepageAbOpen,boolean ifWidget) {
        // With the toggle off the level stays 17. With it on, widget callers always read
        // normal_maplevel, and others read normal_maplevel_widget when the AB flag is open.
        // Example: ifWidget false and ifKFHomepageAbOpen true read normal_maplevel_widget, still
        // defaulting to 17.
        float level = DEFAULT_LEVEL_VAL;
        IToggle toggle = Apollo.getToggle(HOMEPAGE_MAPLEVEL_KEY);
        if(toggle.allow()){
            if(ifWidget){
                level = toggle.getExperiment().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_LEVEL_VAL);
            }else {
                level = toggle.getExperiment().getParam(ifKFHomepageAbOpen?NORMAL_MAPLEVEL_WIDGET_KEY:NORMAL_MAPLEVEL_KEY, DEFAULT_LEVEL_VAL);
            }
        }
        return level;
    }




    /**
     * 首页最小最佳视野级别
     * 由参数min_maplevel决定（关闭则默认为14级）
     */
    public static float getHomepageMinLevel() {
        float minLevel = DEFAULT_MIN_LEVEL;
        // Uses the AB toggle, not the HOMEPAGE_MAPLEVEL_KEY toggle that getLevelForScene reads for
        // the homepage minimum, so the two can return different minimums.
        IToggle toggle = Apollo.getToggle(HOMEPAGE_MAPLEVEL_AB_KEY);
        if(toggle.allow()){
            minLevel = toggle.getExperiment().getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_LEVEL);
        }
        return minLevel;
    }


    /**
     * Confirm页最佳视野级别
     */
    public static float getConfirmStartLevel() {
        // Defaults to 18 when the toggle is off or the parameter is absent. It reads the same
        // normal_maplevel name as the homepage, but under the confirm-start toggle.
        float level = DEFAULT_MAX_LEVEL;
        IToggle toggle = Apollo.getToggle(CONFIRM_START_MAPLEVEL_KEY);
        if(toggle.allow()){
            level = toggle.getExperiment().getParam(NORMAL_MAPLEVEL_KEY, DEFAULT_MAX_LEVEL);
        }
        return level;
    }





    /**
     * 根据业务场景控制最小级别
     * @param business_scene
     * @return
     */
    public static float getLevelForScene(String business_scene,boolean ifWidget) {
        // Unknown or null scenes return DEFAULT_MIN_LEVEL. The two ifs are exclusive because a
        // scene equals at most one string.
        float level = DEFAULT_MIN_LEVEL;
        if("homepage".equals(business_scene)){
            IToggle toggle = Apollo.getToggle(HOMEPAGE_MAPLEVEL_KEY);
            if(toggle.allow()){
                // Widget callers read min_maplevel_widget and others min_maplevel; both default to
                // 14.
                level = toggle.getExperiment().getParam(ifWidget?MIN_MAPLEVEL_WIDGET_KEY:MIN_MAPLEVEL_KEY, DEFAULT_MIN_LEVEL);
            }
        }
        if("pickupconfirm".equals(business_scene)){
            IToggle toggle = Apollo.getToggle(CONFIRM_START_MAPLEVEL_KEY);
            if(toggle.allow()){
                // The pickup-confirm scene reads min_maplevel whatever ifWidget is.
                level = toggle.getExperiment().getParam(MIN_MAPLEVEL_KEY, DEFAULT_MIN_LEVEL);
            }
        }
        return level;
    }


    public static boolean isDistanceAdsorbAfterPoiEnabled() {
        // Returns the allow() of a toggle named inline, with no parameter read.
        return Apollo.getToggle("android_enable_distance_adsorb_after_poi").allow();
    }

}
