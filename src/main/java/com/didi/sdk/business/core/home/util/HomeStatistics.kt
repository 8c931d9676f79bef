/*
 * Builds analytics events for the home screen and its side pages, and works out a page name for a
 * Fragment. Each tracking method fills a small parameter map and hands it with an event id to the
 * BusinessTracker singleton. Every event id starts with "hh_", either through EVENT_ID_PREFIX or
 * written out in full. resolvePageName asks a fixed chain of resolvers in turn and stops at the
 * first non-null name. The object keeps no mutable state, so calls are independent of one another
 * and can come in any order.
 */
package com.didi.sdk.business.core.home.util

import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.api.PageNameProvider
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.orderselector.api.OrderSelectorService
import app.serving.ServiceProxy
import dashboard.DashboardPageResolver
import order.OrderPageResolver
import sidepage.SidePageFragment

object HomeStatistics {

    /**
     * 事件id前缀，在原事件id前面拼接"hh_"特殊标签
     */
    private const val EVENT_ID_PREFIX = "hh_"

    // home 页面
    const val PAGE_TYPE_HOME = "home"
    /**
     * resolvePageName returns this only when every resolver returns null and the fragment is a
     * SidePageFragment.
     */
    private const val PAGE_TYPE_HOME_SIDE_PAGE = "home_side_page"
    /**
     * resolvePageName's last fallback, including for a null fragment, since null is never a
     * SidePageFragment.
     */
    private const val PAGE_TYPE_UNKNOWN = "unknown"
    const val POSITION_HOME_BAR = "home_bar"

    /**
     * String values of the same type as the String btType argument of trackHomeErrorCardClick.
     */
    const val ERROR_CARD_BT_TYPE_TITLE = "title"
    const val ERROR_CARD_BT_TYPE_BUTTON = "bt"
    const val ERROR_CARD_BT_TYPE_CONTENT = "content"
    /**
     * Int values of the same type as trackMktResourceClick's btType, whose default is 1.
     */
    const val RESOURCE_BT_TYPE_BUTTON_CLOSE = 1 // 按钮 type 1
    const val RESOURCE_BT_TYPE_X_CLOSE = 2 // x type 2

    /**
     * 侧边栏item点击
     */
    @JvmStatic
    fun trackSidebarItemClick(itemId: String?) {
        val param = HashMap<String, Any?>()
        // The key is stored even when itemId is null, so the event carries a null value rather
        // than leaving the key out.
        param["item_id"] = itemId
        BusinessTracker.getInstance().track(EVENT_ID_PREFIX + "sidebar_item_ck", param)
    }

    /**
     * 营销资源位曝光
     */
    @JvmStatic
    fun trackMktResourceShow(logData: Map<String, Any?>?, title: String?, cityId: String?, uid: String?) {
        val param = HashMap<String, Any?>()
        param["title"] = title
        param["uid"] = uid
        param["city_id"] = cityId
        // putAll runs after the fixed keys, so logData wins on a clash: with title "B" and logData
        // {"title" to "A"}, the event sends "A". The isNullOrEmpty check skips both null and empty
        // maps.
        if (!logData.isNullOrEmpty()) {
            param.putAll(logData)
        }
        // The template yields the same id as concatenation: "hh_mkt_resource_sw".
        BusinessTracker.getInstance().track("${EVENT_ID_PREFIX}mkt_resource_sw", param)
    }

    /**
     * 营销资源位点击
     */
    @JvmStatic
    fun trackMktResourceClick(logData: Map<String, Any?>?, title: String?, btType: Int? = RESOURCE_BT_TYPE_BUTTON_CLOSE) {
        val param = HashMap<String, Any?>()
        param["title"] = title
        // btType falls back to RESOURCE_BT_TYPE_BUTTON_CLOSE (1) only when the argument is
        // omitted; an explicit null is stored as null.
        param["bt_type"] = btType
        // As in trackMktResourceShow, logData entries override title and bt_type when keys match.
        if (!logData.isNullOrEmpty()) {
            param.putAll(logData)
        }
        BusinessTracker.getInstance().track("${EVENT_ID_PREFIX}mkt_resource_ck", param)
    }

    /**
     * 获取fragment对应的页面名称
     */
    @JvmStatic
    fun resolvePageName(fragment: Fragment?): String? {
        // The resolvers are tried in a fixed order, and the first non-null name is returned. A
        // fragment known to two resolvers gets the name from the one checked first, so reordering
        // these blocks can change the reported page names.
        var pageName = BroadOrderBusinessService.getInstance().pageNameResolver.getPageName(fragment)
        if (pageName != null) {
            return pageName
        }
        // 尝试其他服务商
        pageName = ServiceProxy.getInstance().pageNameResolver.getPageName(fragment)
        if (pageName != null) {
            return pageName
        }
        // 尝试其他服务商
        pageName = OrderPageResolver.getInstance().pageNameResolver.getPageName(fragment)
        if (pageName != null) {
            return pageName
        }
        // 尝试其他服务商
        pageName = OrderSelectorService.getInstance().pageNameResolver.getPageName(fragment)
        if (pageName != null) {
            return pageName
        }
        // 尝试其他服务商
        pageName = DashboardPageResolver.getInstance().pageNameResolver.getPageName(fragment)
        if (pageName != null) {
            return pageName
        }
        // 尝试其他服务商
        pageName = PageNameProvider.getInstance().getPageName(fragment)
        if (pageName != null) {
            return pageName
        }
        // Reached only when all six lookups return null.
        return if (fragment is SidePageFragment) PAGE_TYPE_HOME_SIDE_PAGE else PAGE_TYPE_UNKNOWN
    }

    /**
     * 侧边栏页面曝光
     */
    @JvmStatic
    fun trackSidebarPageShow(page: String?) {
        val param = HashMap<String, Any?>()
        // A null page is stored as a null value, not left out.
        param["page"] = page
        BusinessTracker.getInstance().track(EVENT_ID_PREFIX + "sidebar_pg_sw", param)
    }

    /**
     * 顶吧、toast消息点击
     *
     */
    fun trackMsgItemClickSimple(page: String?, statisticsContent: String?) {
        // Passes a null position, so the event has no position key.
        trackMsgItemClick(page, statisticsContent, null)
    }

    /**
     * 顶吧、toast消息点击
     *
     */
    fun trackMsgItemClick(page: String?, statisticsContent: String?, position: String?) {
        val param = HashMap<String, Any?>()
        // Unlike the sidebar and push events, null arguments are skipped here, so the key is
        // missing from the event instead of carrying a null value.
        if (page != null) {
            param["page"] = page
        }
        if (statisticsContent != null) {
            param["statistics_content"] = statisticsContent
        }
        // 消息位置
        if (position != null) {
            param["position"] = position
        }
        // The literal id is the same as EVENT_ID_PREFIX + "msg_item_ck".
        BusinessTracker.getInstance().track("hh_msg_item_ck", param)
    }

    /**
     * 顶吧、toast消息曝光
     */
    fun trackMsgItemShow(page: String?, statisticsContent: String?, position: String?) {
        val param = HashMap<String, Any?>()
        if (page != null) {
            param["page"] = page
        }
        // 消息内容里的关键词
        if (statisticsContent != null) {
            param["statistics_content"] = statisticsContent
        }
        // 消息位置
        if (position != null) {
            param["position"] = position
        }
        // Uses the same three optional keys as trackMsgItemClick, so click and show events for one
        // message can be matched.
        BusinessTracker.getInstance().track("hh_msg_item_sw", param)
    }

    /**
     * 推消息点击
     *
     */
    fun trackMsgPushClick(title: String?) {
        val param = HashMap<String, Any?>()
        // title is stored even when null.
        param["title"] = title
        BusinessTracker.getInstance().track("hh_msg_push_ck", param)
    }

    /**
     * 推消息曝光
     */
    fun trackMsgPushShow(title: String?) {
        val param = HashMap<String, Any?>()
        param["title"] = title
        BusinessTracker.getInstance().track("hh_msg_push_sw", param)
    }

    /**
     * 预分单按钮点击
     */
    fun trackPredispatchButtonClick(driType: Int?, hasRight: Int?) {
        val param = HashMap<String, Any?>()
        param["dri_type"] = driType
        // hasRight is sent under the key "status", not under a key derived from its name.
        param["status"] = hasRight
        BusinessTracker.getInstance().track("hh_home_predispatch_bt_ck", param)
    }

    /**
     * 首页加载完成
     *
     */
    fun trackMainPageLoadSuccess() {
        // Uses the track overload that takes no parameter map.
        BusinessTracker.getInstance().track("hh_main_page_load_success_sw")
    }

    /**
     * 红包弹框曝光
     *
     */
    fun trackRedPacketPopupShow(isReward: Int) {
        val param = HashMap<String, Any?>()
        // Non-nullable Int, so is_reward always has a value.
        param["is_reward"] = isReward
        BusinessTracker.getInstance().track("hh_home_red_packet_popup_sw", param)
    }

    /**
     * 手册曝光
     *
     */
    fun trackHomeManualShow() {
        BusinessTracker.getInstance().track("hh_home_manual_sd")
    }

    /**
     * 消息按钮点击
     *
     */
    fun trackHomeMsgClick() {
        // Shares the event id "hh_home_msg_ck" with trackHomeMsgPositionClick but sends no
        // parameters, so both kinds of call end up under one event.
        BusinessTracker.getInstance().track("hh_home_msg_ck")
    }

    /**
     * feeappeal卡片点击
     *
     */
    fun trackFeeAppealCardClick(txt: String?) {
        val param = HashMap<String, Any?>()
        param["txt"] = txt
        BusinessTracker.getInstance().track("hh_home_feeappeal_card_ck", param)
    }

    /**
     * 个人信息点击
     *
     */
    fun trackPersonalClick() {
        BusinessTracker.getInstance().track("hh_home_personal_ck")
    }

    /**
     * 傍晚订单抽奖机会浮层类型点击
     *
     */
    fun trackBoomOrderBottomButtonClick(btTxt: String, boomDate: String, boomRange: String) {
        val param = HashMap<String, Any?>()

        // All three arguments are non-null Strings, so every key always has a non-null value.
        param["bt_txt"] = btTxt

        param["boom_date"] = boomDate

        param["boom_range"] = boomRange
        BusinessTracker.getInstance().track("hh_boom_order_bottombt_ck", param)
    }

    /**
     * 成长弹卡曝光
     *
     */
    fun trackGrowUpCardShow(identity: String?, isNewVersion: Int? = 0) {
        val param = HashMap<String, Any?>()
        param["identity"] = identity
        // is_new_version is included only when the value is exactly 1. The default 0, a null, or
        // any other number leaves the key out.
        if (isNewVersion == 1) {
            param["is_new_version"] = isNewVersion
        }
        BusinessTracker.getInstance().track("hh_growup_card_sw", param)
    }

    /**
     * feeappeal卡片曝光
     *
     */
    fun trackFeeAppealCardShow(txt: String?) {
        val param = HashMap<String, Any?>()
        param["txt"] = txt
        BusinessTracker.getInstance().track("hh_home_feeappeal_card_sw", param)
    }

    /**
     * 成长弹卡卡片跳详情页
     *
     */
    fun trackGrowUpCardToDetailClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val param = HashMap<String, Any?>()

        // Same rule as trackGrowUpCardShow: the key is sent only for 1.
        if (isNewVersion == 1) {
            param["is_new_version"] = isNewVersion
        }
        param["identity"] = identity
        param["open_type"] = openType
        BusinessTracker.getInstance().track("hh_growup_card_todetail_ck", param)
    }

    /**
     * 傍晚订单抽奖机会浮层类型曝光
     *
     */
    fun trackBoomOrderBottomButtonShow(btTxt: String, boomDate: String, boomRange: String) {
        val param = HashMap<String, Any?>()

        // Same keys as trackBoomOrderBottomButtonClick; only the event suffix differs (_sw against
        // _ck).
        param["bt_txt"] = btTxt

        param["boom_date"] = boomDate

        param["boom_range"] = boomRange
        BusinessTracker.getInstance().track("hh_boom_order_bottombt_sw", param)
    }

    /**
     * 首页活动红包点击
     *
     */
    fun trackHomeRewardAllClick(actName: String?) {
        val param = HashMap<String, Any?>()
        param["act_name"] = actName
        BusinessTracker.getInstance().track("hh_home_rewardall_ck", param)
    }

    /**
     * 成长弹窗消息位置点击
     */
    fun trackGrowUpMsgClick(title: String?) {
        val param = HashMap<String, Any?>()
        param["title"] = title
        BusinessTracker.getInstance().track("hh_growup_msg_ck", param)
    }

    /**
     * 成长中心卡片tag标签点击
     */
    fun trackGrowUpCardTagClick(identity: String?, tag: String?) {
        val param = HashMap<String, Any?>()
        // Both values are stored even when null.
        param["identity"] = identity
        param["tag"] = tag
        BusinessTracker.getInstance().track("hh_growup_card_tag_ck", param)
    }

    /**
     * 顶部「上线」按钮点击
     *
     * @param page 初始状态下页面
     * @param isShowMkt 是否展示资源位
     */
    fun trackHomeOnlineClick(page: String, isShowMkt: Int) {
        val param = HashMap<String, Any?>()
        // page is non-null; isShowMkt is passed through as given, with no range check.
        param["page"] = page
        param["is_show_mkt"] = isShowMkt
        BusinessTracker.getInstance().track("hh_home_online_ck", param)
    }

    /**
     * 首页 分享红包转化 弹窗点击
     */
    fun trackRedPacketPopupClick(isReward: Int, btTxt: String) {
        val param = HashMap<String, Any?>()
        // Pairs with trackRedPacketPopupShow through is_reward, and adds the button text.
        param["is_reward"] = isReward
        param["bt_txt"] = btTxt
        BusinessTracker.getInstance().track("hh_home_red_packet_popup_ck", param)
    }

    /**
     * ai icon 点击
     *
     */
    fun trackAiIconClick() {
        BusinessTracker.getInstance().track("hh_ai_icon_ck")
    }

    /**
     * 顶部「下线」按钮点击
     * @param page 下线前页面
     */
    fun trackHomeOfflineClick(page: String) {
        val param = HashMap<String, Any?>()
        // page is non-null, so the key always has a value.
        param["page"] = page
        BusinessTracker.getInstance().track("hh_home_offline_ck", param)
    }

    /**
     * 首页数字点击
     */
    fun trackHomeDataItemClick(title: String) {
        // Passes a read-only map with a single key instead of building a HashMap.
        BusinessTracker.getInstance().track("hh_home_dataitem_ck", mapOf("data_item" to title))
    }

    /**
     * 消息关闭按钮点击
     */
    fun trackMsgCloseClick(page: String?, statisticsContent: String?, position: String?) {
        val param = HashMap<String, Any?>()
        // Same null-skipping pattern and keys as trackMsgItemClick, under a close-click event id.
        if (page != null) {
            param["page"] = page
        }
        if (statisticsContent != null) {
            param["statistics_content"] = statisticsContent
        }
        // 消息位置
        if (position != null) {
            param["position"] = position
        }
        BusinessTracker.getInstance().track("hh_msg_close_ck", param)
    }

    /**
     * 兜底卡片点击
     */
    fun trackHomeErrorCardClick(detectType: Int, errorType: Int, btnTxt: String,
            dispatchId: String, unfoldTitle: String, btType: String) {
        val param = HashMap<String, Any?>()
        // 兜底卡片
        param["detect_type"] = detectType
        // 当前属于哪一类兜底卡片
        param["error_type"] = errorType
        // 按钮文案
        param["bt_txt"] = btnTxt
        // 派单id
        param["dispatch_id"] = dispatchId
        // 关联卡片标题
        param["title"] = unfoldTitle
        //点击的按钮类型
        param["bt_type"] = btType
        //司机在线状态,1在线 0离线
        param["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline) 1 else 0
        BusinessTracker.getInstance().track("hh_home_error_card_ck", param)
    }

    /**
     * 看板图标点击
     */
    fun trackDashboardIconClick() {
        BusinessTracker.getInstance().track("hh_home_dashboard_icon_ck")
    }

    /**
     * 扫描图标点击
     */
    fun trackScanIconClick() {
        BusinessTracker.getInstance().track("hh_home_scan_icon_ck")
    }

    /**
     * AI icon 曝光
     *
     */
    fun trackAiIconShow() {
        BusinessTracker.getInstance().track("hh_ai_icon_sw")
    }

    /**
     * 「订单筛选」 点击
     *
     */
    fun trackOrderFilterClick() {
        val param = HashMap<String, Any?>()
        // Fixed "home" string, equal in value to PAGE_TYPE_HOME but written out.
        param["page"] = "home"
        BusinessTracker.getInstance().track("hh_home_orderfilter_ck", param)
    }

    /**
     * 「选择单子」 曝光
     *
     */
    fun trackChooseOrderShow() {
        // Sends an empty map rather than calling the track overload that takes no map.
        val param = HashMap<String, Any?>()
        BusinessTracker.getInstance().track("hh_home_choose_order_sw", param)

    }

    /**
     * 扫描图标曝光
     *
     */
    fun trackScanIconShow() {
        BusinessTracker.getInstance().track("hh_home_scan_icon_sw")
    }

    /**
     * 傍晚抽奖机会卡片曝光
     *
     */
    fun trackBoomOrderCardShow(rightName: String?, actId: String?, boomDate: String, boomRange: String) {
        val param = HashMap<String, Any?>()
        // rightName and actId may be null and are then stored as null values; boomDate and
        // boomRange are non-null.
        param["right_name"] = rightName
        param["act_id"] = actId
        param["boom_date"] = boomDate
        param["boom_range"] = boomRange
        BusinessTracker.getInstance().track("hh_boom_order_card_sw", param)

    }

    /**
     * 成长弹窗消息位置曝光
     */
    fun trackGrowUpMsgShow(title: String?) {
        val param = HashMap<String, Any?>()
        param["title"] = title
        BusinessTracker.getInstance().track("hh_growup_msg_sw", param)
    }

    /**
     * 看板图标曝光
     *
     */
    fun trackDashboardIconShow(dashboardName: String) {
        val param = HashMap<String, Any?>()
        // 当前看板名称
        param["dashboard_name"] = dashboardName
        BusinessTracker.getInstance().track("hh_home_dashboard_icon_sw", param)
    }

    /**
     * 兜底卡片曝光
     *
     */
    fun trackHomeErrorCardShow(detectType: Int, errorType: Int, dispatchId: String,
            unfoldTitle: String, styleType: Int) {

        val param = HashMap<String, Any?>()
        // Fixed at 1 on show only; the matching click event does not set is_home.
        param["is_home"] = 1
        // 兜底卡片
        param["detect_type"] = detectType
        // 当前展示的兜底卡片类型
        param["error_type"] = errorType
        // 派单id
        param["dispatch_id"] = dispatchId

        // 关联卡片标题
        param["title"] = unfoldTitle

        //卡片的显示样式
        param["style_type"] = styleType

        //司机在线状态,1在线 0离线
        param["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline) 1 else 0
        BusinessTracker.getInstance().track("hh_home_error_card_sw", param)
    }

    /**
     * 「选择单子」 点击
     */
    fun trackChooseOrderClick() {
        // Empty map, as in trackChooseOrderShow.
        val param = HashMap<String, Any?>()
        BusinessTracker.getInstance().track("hh_home_choose_order_ck", param)

    }

    /**
     * 运营资源位获取失败曝光
     *
     */
    fun trackMktResourceFailShow(resName: String, reason: Int, logData: Map<String, Any>?) {
        val param = HashMap<String, Any?>()
        // 资源位名称
        param["resource_name"] = resName
        // 失败原因
        param["failure_reason"] = reason
        // Checks only for null. An empty map adds nothing, and entries named resource_name or
        // failure_reason override the arguments.
        if (logData != null) {
            param.putAll(logData)
        }
        BusinessTracker.getInstance().track("hh_mkt_resource_fail_sw", param)
    }

    /**
     * 首页 - Banner 曝光
     *
     */
    fun trackHomeBannerShow(url: String?, index: Int) {
        // The map is built inline; a null url is sent as a null value and index is passed as
        // given.
        BusinessTracker.getInstance().track("hh_home_banner_sw", mapOf("url" to url, "index" to index))
    }

    /**
     * 底栏icon功能开关点击
     */
    fun trackBottomComSwitchClick(openStatus: Int) {
        val param = HashMap<String, Any?>()
        // openStatus is passed through unchecked.
        param["open_status"] = openStatus
        BusinessTracker.getInstance().track("hh_home_bottom_com_switch_ck", param)
    }

    /**
     * 成长中心卡片tag标签曝光
     */
    fun trackGrowUpCardTagShow(identity: String?, tag: String?) {
        val param = HashMap<String, Any?>()
        param["identity"] = identity
        // Same keys as trackGrowUpCardTagClick, so tag show and click events can be paired.
        param["tag"] = tag
        BusinessTracker.getInstance().track("hh_growup_card_tag_sw", param)
    }

    /**
     * 首页 - Banner 点击
     *
     */
    fun trackHomeBannerClick(url: String?, index: Int) {
        // Same keys as trackHomeBannerShow, so show and click can be matched by url and index.
        BusinessTracker.getInstance().track("hh_home_banner_ck", mapOf("url" to url, "index" to index))
    }

    /**
     * 顶部「下线」按钮/状态 曝光
     *
     * @param page 下线后页面
     *
     */
    fun trackHomeOfflineShow(page: String) {
        val param = HashMap<String, Any?>()
        // Offline and online show events use the same page key, which makes before and after
        // states comparable.
        param["page"] = page
        BusinessTracker.getInstance().track("hh_home_offline_sw", param)
    }

    /**
     * 顶部「在线」按钮/状态 曝光
     *
     * @param page 上线后页面
     *
     */
    fun trackHomeOnlineShow(page: String) {
        val param = HashMap<String, Any?>()
        param["page"] = page
        BusinessTracker.getInstance().track("hh_home_online_sw", param)
    }

    /**
     * 傍晚订单抽奖机会卡片点击
     *
     */
    fun trackBoomOrderCardClick(rightName: String?, actId: String?, boomDate: String, boomRange: String) {
        val param = HashMap<String, Any?>()

        // Same keys as trackBoomOrderCardShow.
        param["right_name"] = rightName
        param["act_id"] = actId
        param["boom_date"] = boomDate
        param["boom_range"] = boomRange
        BusinessTracker.getInstance().track("hh_boom_order_card_ck", param)

    }

    /**
     * 消息点击时调的
     *
     * @param page 当前页面
     * @param position 埋点位置
     */
    fun trackHomeMsgPositionClick(page: String?, position: String?) {
        val param = HashMap<String, Any?>()
        // 消息所在页面
        if (page != null) {
            param["page"] = page
        }
        if (position != null) {
            param["position"] = position
        }
        // Same id as trackHomeMsgClick; these calls are told apart from that one only by carrying
        // page or position.
        BusinessTracker.getInstance().track("hh_home_msg_ck", param)
    }

    /**
     * 成长弹窗卡片升级按钮点击
     */
    fun trackGrowUpCardUpgradeClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val param = HashMap<String, Any?>()

        // is_new_version is sent only for 1, matching the other grow-up card events.
        if (isNewVersion == 1) {
            param["is_new_version"] = isNewVersion
        }
        param["identity"] = identity
        param["open_type"] = openType
        BusinessTracker.getInstance().track("hh_growup_card_upgrade_task_ck", param)
    }

}
