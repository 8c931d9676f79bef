package config;

/**
 * The navigation flags: the navigation type (1 and 3 show the guide), the vision type and state, and night mode.
 */
public class NaviFlag {
    /**
     * Plain holder: the fields are public and written directly, and the getters only mirror them.
     */
    public int naviType;
    public int visionType;
    public int visionState;
    public boolean nightMode;

    public int getNaviType() {
        return naviType;
    }

    public int getVisionType() {
        return visionType;
    }

    public int getVisionState() {
        return visionState;
    }

    public boolean isNightMode() {
        return nightMode;
    }
}
