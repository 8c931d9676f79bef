package com.didi.thirdpartylogin.base;

import java.util.Map;

/**
 * 埋点上报
 */
public interface ThirdPartyLoginTrackListener {

    /**
     * 上报事件
     *
     * @param thirdPartyLogin 埋点业务模块
     * @param eventName       事件名
     * @param trackingStage   事件阶段
     * @param params          埋点参数
     */
    void onTrackEvent(final AbsThirdPartyLoginBase thirdPartyLogin, final String eventName, final String trackingStage, final Map<String, Object> params);

    /**
     * 上报结果
     *
     * @param thirdPartyLogin 埋点业务模块
     * @param eventName       事件名
     * @param params          埋点参数
     */
    void onTrackResult(final AbsThirdPartyLoginBase thirdPartyLogin, final String eventName, final Map<String, Object> params);


    /**
     * 上报错误
     *
     * @param error 错误信息
     * @param thirdPartyLogin 埋点业务模块
     */
    void onTrackError(String error, AbsThirdPartyLoginBase thirdPartyLogin);

}
