/*
 * Static helpers that turn driver-app screen views, clicks and request results into analytics
 * events sent through the BusinessTracker singleton. Most event IDs are EVENT_ID_PREFIX plus a
 * suffix; methods without data call trackSimpleEvent, and the others build a fresh HashMap of
 * parameters for trackEvent. Some methods add order context read at call time: getCurrentOrderPage
 * takes the status from OrderCache, and getCurrentOrderInfo asks OrderServingClient. Where a
 * customParams map is accepted, it is merged after the fixed keys, so an entry with the same key
 * replaces the fixed value.
 */
package com.peltelin.driver.util;

import com.didi.sdk.business.api.BusinessTracker;
import com.didi.sdk.tools.utils.TextUtil;
import com.peltelin.driver.order_serving.OrderServingClient;
import com.peltelin.driver.order_serving.serving.model.NOrderInfo;
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Has only static members and is never instantiated by its own code; method names starting with
 * show produce _sw events and those starting with click produce _ck events.
 */
public final class DriverTracker {
    /**
     * Prepended to every event ID in this class except tech_kf_privacy_report in reportPrivacy.
     */
    public static final String EVENT_ID_PREFIX = "hh_";
    /**
     * Values for the logic_version parameter; clickHomeOfflineOldVersion and
     * clickHomeOnlineOldVersion pass the literal "old", which equals TRIP_END_LOGIC_VERSION_OLD.
     */
    public static final String TRIP_END_LOGIC_VERSION_NEW = "new";
    public static final String TRIP_END_LOGIC_VERSION_OLD = "old";

    /**
     * isReward is sent as the integer 1 or 0, while isNewVersion is already an int and passes
     * through unchanged.
     */
    public static void clickBeforeCancelButton(boolean isReward, String buttonName, int isNewVersion) {
        Map<String, Object> params = new HashMap<>();
        params.put("is_reward", isReward ? 1 : 0);
        params.put("bt_txt", buttonName);
        params.put("is_new_version", isNewVersion);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "before_cancel_pg_bt_ck", params);
    }

    /**
     * The button text is the only parameter of this event.
     */
    public static void clickCancelOrderErrorButton(String btTxt) {
        Map<String, Object> params = new HashMap<>();
        params.put("bt_txt", btTxt);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "cancel_order_error_bt_ck", params);
    }

    public static void clickCancelOrderErrorText() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "cancel_order_error_txt_ck");
    }

    public static void clickCancelOrderQuestion() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "cancel_order_question_ck");
    }

    /**
     * The "old" value only reaches the event when page is trip_end or trip_cancel; for any other
     * page it is dropped.
     */
    public static void clickHomeOfflineOldVersion(String page) {
        clickHomeOffline(page, "old");
    }

    /**
     * logic_version is added only when isTripEndPage accepts the page, so page "trip_cancel" with
     * "new" sends both keys, while any other page sends only page.
     */
    public static void clickHomeOffline(String page, String logicVersion) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        if (isTripEndPage(page)) {
            params.put("logic_version", logicVersion);
        }
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_offline_ck", params);
    }

    /**
     * Encodes isReward the same way as clickBeforeCancelButton and also carries order_id, which
     * the click event does not.
     */
    public static void showBeforeCancelPage(boolean isReward, int isNewVersion, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("is_reward", isReward ? 1 : 0);
        params.put("is_new_version", isNewVersion);
        params.put("order_id", orderId);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "before_cancel_pg_sw", params);
    }

    public static void clickBeforeCancelRule() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "before_cancel_pg_rule_ck");
    }

    public static void clickCancelOrderRule() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "cancel_order_rule_ck");
    }

    public static void clickHomeOnlineOldVersion(String page) {
        clickHomeOnline(page, "old");
    }

    /**
     * Same parameter rules as clickHomeOffline, under a different event ID.
     */
    public static void clickHomeOnline(String page, String logicVersion) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        if (isTripEndPage(page)) {
            // 结束页埋点加这个参数
            params.put("logic_version", logicVersion);
        }
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_online_ck", params);
    }

    public static void clickHomePersonal() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "home_personal_ck");
    }

    /**
     * showMsgItem and clickMsgItem send identical keys, so only the event suffix tells a view from
     * a click.
     */
    public static void showMsgItem(final String page, final String statistics_content) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("statistics_content", statistics_content);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "msg_item_sw", params);
    }

    public static void clickMsgItem(final String page, final String statistics_content) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("statistics_content", statistics_content);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "msg_item_ck", params);
    }

    /**
     * customParams is merged after page, so a "page" entry in it overrides the page argument; with
     * null customParams only page is sent.
     */
    public static void showDriverPage(String page, Map<String, Object> customParams) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        if (customParams != null) {
            params.putAll(customParams);
        }
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "dri_pg_sw", params);
    }

    /**
     * The show and click events for app rights carry the same item_name and bt_txt pair.
     */
    public static void showPersonalInfoAppRights(String name, String bt_txt) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_name", name);
        params.put("bt_txt", bt_txt);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "personal_info_app_rights_sw", params);
    }

    public static void clickPersonalInfoAppRights(String name, String bt_txt) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_name", name);
        params.put("bt_txt", bt_txt);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "personal_info_app_rights_ck", params);
    }

    /**
     * popup_type is a fixed label shared by all three privacy popup events, so only title and the
     * button or link text vary.
     */
    public static void showPrivacyPopup(String title) {
        Map<String, Object> params = new HashMap<>();
        params.put("popup_type", "首次授权申请");
        params.put("title", title);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_privacy_popup_sw", params);
    }

    /**
     * Adds bt_txt to the same popup_type and title pair as showPrivacyPopup.
     */
    public static void clickPrivacyPopupButton(String title, String bt_txt) {
        Map<String, Object> params = new HashMap<>();
        params.put("popup_type", "首次授权申请");
        params.put("title", title);
        params.put("bt_txt", bt_txt);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_privacy_popup_bt_ck", params);
    }


    /**
     * Reports the tapped link text under link_txt instead of bt_txt.
     */
    public static void clickPrivacyPopupLink(String title, String link_txt) {
        Map<String, Object> params = new HashMap<>();
        params.put("popup_type", "首次授权申请");
        params.put("title", title);
        params.put("link_txt", link_txt);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_privacy_popup_link_ck", params);
    }

    /**
     * Reward card view and item click are both keyed only by activity_id.
     */
    public static void showHomeRewardCard(String activity_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id", activity_id);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_reward_card_sw", params);
    }

    public static void clickHomeRewardItem(String activity_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id", activity_id);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_rewarditem_ck", params);
    }

    /**
     * An act_type for which TextUtil.isEmpty is true is replaced by "", so the act_type key always
     * holds a string.
     */
    public static void clickD2pAutoPopup(String act_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("act_type", TextUtil.isEmpty(act_type) ? "" : act_type);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "d2p_auto_popup_ck", params);
    }

    public static void showD2pAutoPopup(String act_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("act_type", TextUtil.isEmpty(act_type) ? "" : act_type);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "d2p_auto_popup_sw", params);
    }

    /**
     * page comes from getCurrentOrderPage, so it reflects the cached order status at call time and
     * is "" when there is no current order or the status has no label.
     */
    public static void clickD2pQrInvitePopup(String act_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", getCurrentOrderPage());
        params.put("act_type", TextUtil.isEmpty(act_type) ? "" : act_type);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "d2p_qrinvite_popup_ck", params);
    }


    /**
     * Same page and act_type rules as clickD2pQrInvitePopup, for the icon view.
     */
    public static void showD2pIcon(String act_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", getCurrentOrderPage());
        params.put("act_type", TextUtil.isEmpty(act_type) ? "" : act_type);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "d2p_icon_sw", params);
    }

    public static void clickD2pIcon(String act_type) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", getCurrentOrderPage());
        params.put("act_type", TextUtil.isEmpty(act_type) ? "" : act_type);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "d2p_icon_ck", params);
    }

    /**
     * cancelPageType is reported under the key from; txt and sub_txt carry the page texts
     * unchanged.
     */
    public static void showCancelOrderPage(int cancelPageType, String cancelPageTxt, String cancelPageSubTxt) {
        Map<String, Object> params = new HashMap<>();
        params.put("from", cancelPageType);
        params.put("txt", cancelPageTxt);
        params.put("sub_txt", cancelPageSubTxt);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "cancel_order_pg_sw", params);
    }

    public static void showHomeHotmap() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "home_hotmap_sw");
    }

    public static void clickHomeHotmap() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "home_hotmap_ck");
    }

    public static void showLaunch() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "launch_sw");
    }

    public static void showMainContainerLoadSuccess() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "main_container_load_success_sw");
    }

    /**
     * Passes null custom params, so the event carries only page.
     */
    public static void showDriverPageSimple(String page) {
        showDriverPage(page, null);
    }

    /**
     * clickPhone and clickIm build the same four keys and differ only in event suffix;
     * order_status is always sent here, unlike clickOrderInfoIm.
     */
    public static void clickPhone(String page, String orderId, String travelId, int orderStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("order_id", orderId);
        params.put("travel_id", travelId);
        params.put("order_status", orderStatus);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "phone_ck", params);
    }

    public static void clickIm(String page, String orderId, String travelId, int orderStatus) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("order_id", orderId);
        params.put("travel_id", travelId);
        params.put("order_status", orderStatus);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "im_ck", params);
    }

    public static void clickSecurity() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "sec_ck");
    }

    /**
     * The icon text is the key shared by the home icon view and click events.
     */
    public static void showHomeIcon(String txt) {
        Map<String, Object> params = new HashMap<>();
        params.put("icon_txt", txt);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_icon_sw", params);
    }

    public static void clickHomeIcon(String txt) {
        Map<String, Object> params = new HashMap<>();
        params.put("icon_txt", txt);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "home_icon_ck", params);
    }

    public static void clickHomeMsg() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "home_msg_ck");
    }

    public static void showCancelOrderErrorPopup() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "cancel_order_error_pop_sw");
    }

    public static void clickSerialOrderNextCard() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "serial_order_nextorder_card_ck");
    }

    public static void showSerialOrderNextCard() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "serial_order_nextorder_card_sw");
    }

    /**
     * order_id is the mOrderId of getCurrentOrderInfo, or "" when that returns null; pull_type
     * carries forceTakeOrderType unchanged.
     */
    public static void clickSerialOrderCardConfirm(int forceTakeOrderType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", getCurrentOrderInfo() != null ? getCurrentOrderInfo().mOrderId : "");
        params.put("pull_type", forceTakeOrderType);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "serial_order_card_confirm_ck", params);
    }

    /**
     * Same order_id and pull_type rules as clickSerialOrderCardConfirm, for the card view.
     */
    public static void showSerialOrderCard(int forceTakeOrderType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", getCurrentOrderInfo() != null ? getCurrentOrderInfo().mOrderId : "");
        params.put("pull_type", forceTakeOrderType);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "serial_order_card_sw", params);
    }

    /**
     * Same parameters as the confirm click, under the cancel suffix.
     */
    public static void clickSerialOrderCardCancel(int forceTakeOrderType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", getCurrentOrderInfo() != null ? getCurrentOrderInfo().mOrderId : "");
        params.put("pull_type", forceTakeOrderType);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "serial_order_card_cancel_ck", params);
    }

    /**
     * The sidebar item is identified only by itemId; phone and setting clicks have their own
     * parameterless events.
     */
    public static void clickSidebarItem(final String itemId) {
        Map<String, Object> params = new HashMap<>();
        params.put("item_id", itemId);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "sidebar_item_ck", params);
    }

    public static void clickSidebarPhone() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "sidebar_phone_ck");
    }

    public static void clickSidebarSetting() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "sidebar_setting_ck");
    }

    public static void showHomeScanIcon() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "home_scan_icon_sw");
    }

    public static void clickHomeScanIcon() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "home_scan_icon_ck");
    }

    public static void clickHomeDashboardIcon() {
        BusinessTracker.getInstance().trackSimpleEvent(EVENT_ID_PREFIX + "home_dashboard_icon_ck");
    }

    /**
     * Carries page, order_id and travel_id without order_status.
     */
    public static void clickPickupMore(String page, String orderId, String travelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("order_id", orderId);
        params.put("travel_id", travelId);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "pickup_more_bt_ck", params);
    }

    /**
     * The three change-destination events are keyed only by the order id.
     */
    public static void clickChangeDestReject(String oid) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", oid);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "trip_changedest_popup_reject_ck", params);
    }

    public static void showChangeDestPopup(String oid) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", oid);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "trip_changedest_popup_sw", params);
    }

    public static void clickChangeDestAgree(String oid) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", oid);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "trip_changedest_popup_agree_ck", params);
    }

    /**
     * Records a slide gesture with the page, slide_id and order_id as given.
     */
    public static void slideTripStep(final String page, final String slide_id, final String order_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("slide_id", slide_id);
        params.put("order_id", order_id);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "trip_step_sd", params);
    }

    /**
     * code is sent as an int here, while logCommonServiceRequestResult sends its code as a string.
     */
    public static void logServingRequestResponse(String method, String target, int code) {
        Map<String, Object> params = new HashMap<>();
        params.put("method", method);
        params.put("target", target);
        params.put("code", code);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "tech_android_serving_req_resp_ck", params);
    }

    /**
     * The event ID is used as written, without EVENT_ID_PREFIX; the three strings go under report,
     * methodStack and value.
     */
    public static void reportPrivacy(String keyword, String methodStack, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put("report", keyword);
        params.put("methodStack", methodStack);
        params.put("value", value);
        BusinessTracker.getInstance().trackEvent("tech_kf_privacy_report", params);
    }

    /**
     * Forwards with null custom params, so only method and code are sent.
     */
    public static void logRequestResult(String serviceName, String errorCode) {
        logCommonServiceRequestResult(serviceName, errorCode, null);
    }

    /**
     * code falls back to "-1" when TextUtil.isEmpty accepts errorCode; customParams is merged last
     * and can override method or code.
     */
    public static void logCommonServiceRequestResult(String serviceName, String errorCode, Map<String, Object> customParams) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("method", serviceName);
        params.put("code", TextUtil.isEmpty(errorCode) ? "-1" : errorCode);
        if (customParams != null) {
            params.putAll(customParams);
        }
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "driver_common_service_request_result_en", params);
    }

    /**
     * 是否为结束页或取消页
     */
    public static boolean isTripEndPage(String pageName) {
        // Calling equals on the literals means a null pageName returns false instead of throwing.
        return "trip_end".equals(pageName) || "trip_cancel".equals(pageName);
    }

    /**
     * Starts from a new empty NOrderInfo so that an exception from getCurrentOrder returns that
     * empty instance; otherwise the value getCurrentOrder returns is passed back, and callers
     * still check it for null.
     */
    public static NOrderInfo getCurrentOrderInfo() {
        NOrderInfo orderInfo = new NOrderInfo();
        try {
            orderInfo = OrderServingClient.getCurrentOrder();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orderInfo;
    }

    /**
     * The resource name is reported under the page key, like showMktResource.
     */
    public static void clickMktResource(final String name, final Map<String, Object> customParams) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", name);
        if (customParams != null) {
            params.putAll(customParams);
        }
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "mkt_resource_ck", params);
    }

    /**
     * Same parameter rules as clickMktResource, under the close event.
     */
    public static void closeMktResource(final String name, final Map<String, Object> customParams) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", name);
        if (customParams != null) {
            params.putAll(customParams);
        }
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "mkt_resource_close", params);
    }

    /**
     * customParams can override page because it is merged after it.
     */
    public static void showMktResource(final String page, final Map<String, Object> customParams) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        if (customParams != null) {
            params.putAll(customParams);
        }
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "mkt_resource_sw", params);
    }

    /**
     * failure_reason is an int; customParams is merged last and can replace resource_name or
     * failure_reason.
     */
    public static void showMktResourceFail(final String resource_name, final int failure_reason, final Map<String, Object> customParams) {
        Map<String, Object> params = new HashMap<>();
        params.put("resource_name", resource_name);
        params.put("failure_reason", failure_reason);
        if (customParams != null) {
            params.putAll(customParams);
        }
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "mkt_resource_fail_sw", params);
    }

    /**
     * Only order_id is reported for the cancel tap in the order info area.
     */
    public static void clickOrderInfoCancel(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "order_info_cancel_ck", params);
    }

    /**
     * Popup cancel and confirm clicks send the same title and order_id pair as showOrderInfoPopup.
     */
    public static void clickOrderInfoPopupCancel(String title, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("title", title);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "order_info_popup_cancel_ck", params);
    }

    public static void clickOrderInfoPopupConfirm(String title, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("title", title);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "order_info_popup_confirm_ck", params);
    }

    /**
     * orderStatus 为 -1 时不上报订单状态
     */
    public static void clickOrderInfoIm(String page, String orderId, String travelId, int orderStatus) {
        // Unlike clickIm, order_status is optional here.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("order_id", orderId);
        params.put("travel_id", travelId);
        if (orderStatus != -1) {
            params.put("order_status", orderStatus);
        }
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "order_info_im_ck", params);
    }

    /**
     * The popup view carries the same title and order_id as its two click events.
     */
    public static void showOrderInfoPopup(String title, String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("title", title);
        BusinessTracker.getInstance().trackEvent(EVENT_ID_PREFIX + "order_info_popup_sw", params);
    }


    /**
     * Maps the cached order status to a page label: 1 gives 接驾页, 2 gives 等待乘客页, 4 gives 送驾页, and
     * any other status or no cached order returns "".
     */
    public static String getCurrentOrderPage() {
        String page = "";
        // getCurrentOrderSync is queried once for the null check and again for the status.
        if (OrderCache.getInstance().getCurrentOrderSync() != null) {
            int status = OrderCache.getInstance().getCurrentOrderSync().getOrderStatus();
            if (status == 1) {
                page = "接驾页";
            } else if (status == 2) {
                page = "等待乘客页";
            } else if (status == 4) {
                page = "送驾页";
            }
        }
        return page;
    }

    /**
     * Int constants for cancel page sources: 1 is named MAIN_CANCEL and 2 ORDER_DETAIL.
     */
    public interface CancelPageSource {
        int MAIN_CANCEL = 1;
        int ORDER_DETAIL = 2;
    }
}
