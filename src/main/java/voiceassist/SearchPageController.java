package voiceassist;

import com.didi.map.sdk.assistant.action.bean.EndPoiData;
import com.didi.nav.sdk.common.assistant.SugPageCallBack;

/**
 * Implemented by pages and set to the voiceassist module.
 */
public interface SearchPageController {
    /**
     * This function will help to search by keyword
     * @param keyword
     * @param sugPageCallBack
     */
    boolean search(String keyword, SugPageCallBack sugPageCallBack);

    /**
     * This function will help highlight poi
     * @param baseInfo
     */
    boolean showEndPoi(EndPoiData.BaseInfo baseInfo);
    /**
     * This function will help hide poi
     * @param baseInfo
     */
    boolean hideEndPoi(EndPoiData.BaseInfo baseInfo);

    /**
     * This function will help to open / close the traffic
     * @param enable
     * return a code
     */
    int setTrafficEnabled(boolean enable);

}
