// Stand-in for the vendor POI-select SDK's RecommendConfig: the pick-up recommendation state of
// the session (map drags, adsorptions, the city of the last history).
package com.didi.sdk.map.mappoiselect;

public class RecommendConfig {
    private static final RecommendConfig INSTANCE = new RecommendConfig();
    public int mapDragTimes;
    public int absorbTimes;
    public String absorbType = "";
    public String historyCityId = "";

    public static RecommendConfig getInstance() {
        return INSTANCE;
    }

    public int getMapDragTimes() {
        return mapDragTimes;
    }

    public int getAbsorbTimes() {
        return absorbTimes;
    }

    public String getAbsorbType() {
        return absorbType;
    }

    public String getHistoryCityId() {
        return historyCityId;
    }
}
