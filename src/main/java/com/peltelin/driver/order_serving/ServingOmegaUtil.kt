/*
 * Sends analytics events for trip-in-progress, trip-end, cancellation, verification-code and
 * more-page screens. Each function builds a property map and passes it, with a fixed event name,
 * to BusinessTracker.getInstance().trackEvent. No state is kept between calls and no call order is
 * required; each call fires exactly one event. Business id and car level are read from the
 * BusinessInfo singleton at the moment of the call, so an event carries whatever that singleton
 * holds then. Functions treat missing values in different ways: some leave the key out, some store
 * null, and some store an empty string.
 */
package com.peltelin.driver.order_serving

import com.didi.sdk.business.api.BusinessInfo
import com.didi.sdk.business.api.BusinessTracker
import com.peltelin.driver.util.StringUtil
import kotlin.jvm.JvmStatic

/**
 * Holds no instance members; every function lives in the companion object, so callers use it
 * without creating an instance.
 */
class ServingOmegaUtil {

    companion object {

        /**
         * Page names sent as the "page" property; within this file only PAGE_TYPE_TRIP_END and
         * PAGE_TYPE_ORDER_SERVING_MORE are used directly, and the others are public for callers to
         * pass through page parameters.
         */
        const val PAGE_TYPE_ORDER_SERVING = "order_serving"
        const val PAGE_TYPE_ORDER_SERVING_MORE = "order_serving_more"
        const val PAGE_TYPE_ORDER_SERVING_BILL = "order_serving_bill"
        const val PAGE_TYPE_TRIP_CANCEL = "trip_cancel"
        const val PAGE_TYPE_TRIP_END = "trip_end"

        /**
         * 行程页导航引导：word（部分行程完单导航引导）点击回调
         */
        @JvmStatic
        fun trackNavCardStartClick() {
            // Sends the event name alone, with no property map.
            BusinessTracker.getInstance().trackEvent("hh_trip_navcardstart_ck")
        }

        /**
         * 行程页导航引导：close（部分行程完单导航引导）点击回调
         */
        @JvmStatic
        fun trackNavCardCloseClick() {
            BusinessTracker.getInstance().trackEvent("hh_trip_navcardclose_ck")
        }

        /**
         * 行程页醉酒卡片：曝光回调
         */
        @JvmStatic
        fun trackTripDrunkCardShow(oid: String?) {
            BusinessTracker.getInstance().trackEvent(
                "hh_trip_drunkcard_sw", HashMap<String, Any?>().apply {
                // The order_id key is added only when oid is non-null, so
                // trackTripDrunkCardShow(null) sends an empty map, while
                // trackTripDrunkCardShow("123") sends {order_id=123}.
                oid?.let { put("order_id", it) }
            })
        }

        /**
         * 行程页醉酒卡片：点击回调
         */
        @JvmStatic
        fun trackTripDrunkCardClick(oid: String?) {
            // Same property shape as the show event above; only the event name differs.
            BusinessTracker.getInstance().trackEvent(
                "hh_trip_drunkcard_ck", HashMap<String, Any?>().apply {
                oid?.let { put("order_id", it) }
            })
        }

        /**
         * 行程页顺路确认：replay（乘车中顺路确认弹窗）曝光回调
         */
        fun trackConfirmPassAddShow(orderId: String?) {
            // Order id handling matches the drunk-card events: the key is omitted when the id is
            // null.
            BusinessTracker.getInstance().trackEvent(
                "hh_trip_confirm_passadd_sw", HashMap<String, Any?>().apply {
                orderId?.let { put("order_id", it) }
            })
        }

        /**
         * 行程页顺路确认：replay（乘车中顺路确认弹窗）点击回调
         */
        fun trackConfirmPassAddClick(orderId: String?) {
            BusinessTracker.getInstance().trackEvent(
                "hh_trip_confirm_passadd_ck", HashMap<String, Any?>().apply {
                orderId?.let { put("order_id", it) }
            })
        }

        /**
         * 行程页安全模块：unnamed（司乘引导对话弹窗）曝光回调
         */
        fun trackDriverInquiryShow(orderId: String?, questionText: String) {
            BusinessTracker.getInstance().trackEvent(
                "hh_secur_dri_inquiry_sw", HashMap<String, Any?>().apply {
                orderId?.let { put("order_id", it) }
                // ask_txt is always present because questionText is non-nullable, whereas the
                // click event below drops ask_txt when its question is null.
                put("ask_txt", questionText)
            })
        }

        /**
         * 行程页安全模块：unnamed（司乘引导对话弹窗）点击回调
         */
        fun trackDriverInquiryAnswerClick(orderId: String?, questionText: String?, answerText: String) {
            BusinessTracker.getInstance().trackEvent(
                "hh_secur_dri_inquiry_ck", HashMap<String, Any?>().apply {
                orderId?.let { put("order_id", it) }
                questionText?.let { put("ask_txt", it) }
                // answer_txt is non-nullable and always written; order_id and ask_txt appear only
                // when they are given.
                put("answer_txt", answerText)
            })
        }

        /**
         * 乘客喝酒暂停接单
         * 点击引导卡片回调
         */
        fun trackDrunkClick(orderId: String?) {
            // The four passenger-drunk events share one shape: a map that holds order_id only when
            // the id is non-null.
            BusinessTracker.getInstance().trackEvent(
                "hh_secur_pas_drunk_ck", HashMap<String, Any?>().apply {
                orderId?.let { put("order_id", it) }
            })
        }

        /**
         * 乘客喝酒暂停接单
         * 点击确认弹窗确认按钮回调
         */
        fun trackDrunkConfirmYesClick(orderId: String?) {
            BusinessTracker.getInstance().trackEvent(
                "hh_secur_pas_drunk_confirm_yes_ck", HashMap<String, Any?>().apply {
                orderId?.let { put("order_id", it) }
            })
        }

        /**
         * 乘客喝酒暂停接单
         * 点击确认弹窗取消按钮回调
         */
        fun trackDrunkConfirmNoClick(orderId: String?) {
            BusinessTracker.getInstance().trackEvent(
                "hh_secur_pas_drunk_confirm_no_ck", HashMap<String, Any?>().apply {
                orderId?.let { put("order_id", it) }
            })
        }

        /**
         * 乘客喝酒暂停接单
         * 确认卡片曝光回调
         */
        fun trackDrunkConfirmCardShow(orderId: String?) {
            BusinessTracker.getInstance().trackEvent(
                "hh_secur_pas_drunk_confirm_card_sw", HashMap<String, Any?>().apply {
                orderId?.let { put("order_id", it) }
            })
        }

        /**
         * 订单结束页
         */
        @JvmStatic
        fun trackTripFinishOffYet(page: String, logicVersion: String) {
            // Both parameters are non-nullable, so page and logic_version are always present as
            // strings.
            val varDict = HashMap<String, Any?>()
            varDict["page"] = page
            varDict["logic_version"] = logicVersion
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_offyet_ck", varDict)
        }

        /**
         * 订单结束页
         */
        @JvmStatic
        fun trackTripFinishOffYetLegacy(page: String) {
            // Fixes logic_version to "old"; for example, trackTripFinishOffYetLegacy("trip_end")
            // sends {page=trip_end, logic_version=old} under hh_tripfinish_offyet_ck.
            trackTripFinishOffYet(page, "old")
        }

        /**
         * 行程结束：大蓝卡（出行信息）曝光回调
         */
        @JvmStatic
        fun trackTripFinishBlackCardShow(
            page: String?,
            oid: String?
        ) {
            // Unlike the omit-if-null handling above, page and order_id are stored even when null,
            // so these keys always exist and may carry null values.
            val varDict: MutableMap<String, Any?> = HashMap<String, Any?>()
            varDict["page"] = page
            // businessId and carLevel come from BusinessInfo at call time, and each getInstance
            // call reads the singleton again rather than reusing a captured instance.
            varDict["business_id"] = BusinessInfo.getInstance().businessId
            varDict["order_id"] = oid
            varDict["carlevel"] = BusinessInfo.getInstance().carLevel
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_blackcard_sw", varDict)
        }

        /**
         * 行程结束：大蓝卡（出行信息）点击回调
         */
        @JvmStatic
        fun trackTripFinishBlackClick(
            page: String?,
            oid: String?
        ) {
            // Same four properties as the card-show event, and the two mask events below share the
            // shape as well; only the event name tells them apart.
            val varDict: MutableMap<String, Any?> = HashMap<String, Any?>()
            varDict["page"] = page
            varDict["business_id"] = BusinessInfo.getInstance().businessId
            varDict["order_id"] = oid
            varDict["carlevel"] = BusinessInfo.getInstance().carLevel
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_black_ck", varDict)
        }

        /**
         * 行程结束：大蓝卡（出行信息）mask点击回调
         */
        @JvmStatic
        fun trackTripFinishBlackCardOkClick(
            page: String?,
            oid: String?
        ) {
            val varDict: MutableMap<String, Any?> = HashMap<String, Any?>()
            varDict["page"] = page
            varDict["business_id"] = BusinessInfo.getInstance().businessId
            varDict["order_id"] = oid
            varDict["carlevel"] = BusinessInfo.getInstance().carLevel
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_blackcardok_ck", varDict)
        }

        /**
         * 行程结束：大蓝卡（出行信息）mask关闭回调
         */
        @JvmStatic
        fun trackTripFinishBlackCardCancelClick(
            page: String?,
            oid: String?
        ) {
            val varDict: MutableMap<String, Any?> = HashMap<String, Any?>()
            varDict["page"] = page
            varDict["business_id"] = BusinessInfo.getInstance().businessId
            varDict["order_id"] = oid
            varDict["carlevel"] = BusinessInfo.getInstance().carLevel
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_blackcardcancel_ck", varDict)
        }

        /**
         * 行程结束：彩蛋证明Mask点击回调
         */
        @JvmStatic
        fun trackTripFinishMaskAnswerClick(
            oid: String?,
            stateEvaluate: Int,
            answerText: String?,
            questionId: String?,
            answerStage: Int
        ) {
            // The page is fixed to PAGE_TYPE_TRIP_END instead of being passed in. For each text
            // field, "" is stored when StringUtil.isEmpty reports the value empty; otherwise the
            // value itself is stored.
            val varMap: MutableMap<String, Any?> = HashMap()
            varMap["page"] = PAGE_TYPE_TRIP_END
            varMap["business_id"] = BusinessInfo.getInstance().businessId
            varMap["carlevel"] = BusinessInfo.getInstance().carLevel
            varMap["order_id"] = if (StringUtil.isEmpty(oid)) "" else oid
            varMap["answer_txt"] = if (StringUtil.isEmpty(answerText)) "" else answerText
            varMap["question_id"] = if (StringUtil.isEmpty(questionId)) "" else questionId
            // answer_stage is a primitive Int and is stored exactly as given.
            varMap["answer_stage"] = answerStage
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_mask_answer_ck", varMap)
        }

        /**
         * 行程结束：彩蛋证明Mask曝光回调
         */
        @JvmStatic
        fun trackTripFinishMaskShow(oid: String?) {
            val varMap: MutableMap<String, Any?> = HashMap()
            varMap["page"] = PAGE_TYPE_TRIP_END
            varMap["business_id"] = BusinessInfo.getInstance().businessId
            varMap["carlevel"] = BusinessInfo.getInstance().carLevel
            // Uses the same page, business and order fields as the answer-click event above,
            // without any answer data.
            varMap["order_id"] = if (StringUtil.isEmpty(oid)) "" else oid
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_mask_sw", varMap)
        }

        /**
         * 行程结束：评价提交点击回调
         */
        @JvmStatic
        fun trackCommentSubmitClick(bt_txt: String?) {
            val varMap: MutableMap<String, Any?> = HashMap()
            // bt_txt is the only property; when StringUtil.isEmpty reports it empty, the map holds
            // "" in its place.
            varMap["bt_txt"] = if (StringUtil.isEmpty(bt_txt)) "" else bt_txt!!
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_comt_submit_ck", varMap)
        }

        /**
         * 行程结束：评价更多点击回调
         */
        @JvmStatic
        fun trackCommentMoreClick(bt_txt: String?) {
            val varMap: MutableMap<String, Any?> = HashMap()
            varMap["bt_txt"] = if (StringUtil.isEmpty(bt_txt)) "" else bt_txt!!
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_comt_more_ck", varMap)
        }

        /**
         * 行程结束：评价详情点击回调
         */
        @JvmStatic
        fun trackCommentDetailClick(bt_txt: String?) {
            val varMap: MutableMap<String, Any?> = HashMap()
            varMap["bt_txt"] = if (StringUtil.isEmpty(bt_txt)) "" else bt_txt!!
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_comt_detail_ck", varMap)
        }

        /**
         * 行程结束：评价关闭点击回调
         */
        @JvmStatic
        fun trackCommentCloseClick() {
            // Carries no properties, unlike the other comment events, which send bt_txt.
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_comt_close_ck")
        }

        /**
         * 行程结束：乘客价格点击回调
         */
        @JvmStatic
        fun trackTripFinishPriceClick(oid: String?) {
            // page is fixed to PAGE_TYPE_TRIP_END, and order_id is stored even when null.
            val varDict = HashMap<String, Any?>()
            varDict["page"] = PAGE_TYPE_TRIP_END
            varDict["order_id"] = oid
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_price_ck", varDict)
        }

        /**
         * 行程结束：评价emoji点击回调
         */
        fun trackCommentEmojiCardClick(emoji_id: Int) {
            val varMap: MutableMap<String, Any?> = HashMap()
            // emoji_id is sent as the Int passed in, with no range check here.
            varMap["emoji_id"] = emoji_id
            BusinessTracker.getInstance()
                .trackEvent("hh_tripfinish_comtemoji_card_ck", varMap)
        }

        /**
         * 订单取消技术埋点（type = 1）
         */
        @JvmStatic
        fun reportTechOrderCancelType1(oid: String?) {
            // All five cancel reporters send the same event name, tech_order_cancel, and differ
            // only in the integer type property, 1 to 5. The id goes under the key oid rather than
            // order_id. mapOf builds a read-only map whose oid entry exists even for a null id;
            // for example, reportTechOrderCancelType3(null) sends {oid=null, type=3}.
            BusinessTracker.getInstance().trackEvent(
                "tech_order_cancel", mapOf(
                    "oid" to oid,
                    "type" to 1
                )
            )
        }

        /**
         * 订单取消技术埋点（type = 2）
         */
        @JvmStatic
        fun reportTechOrderCancelType2(oid: String?) {
            // Identical to the type 1 report apart from type=2.
            BusinessTracker.getInstance().trackEvent(
                "tech_order_cancel", mapOf(
                    "oid" to oid,
                    "type" to 2
                )
            )
        }

        /**
         * 订单取消技术埋点（type = 3）
         */
        @JvmStatic
        fun reportTechOrderCancelType3(oid: String?) {
            BusinessTracker.getInstance().trackEvent(
                "tech_order_cancel", mapOf(
                    "oid" to oid,
                    "type" to 3
                )
            )
        }

        /**
         * 订单取消技术埋点（type = 4）
         */
        @JvmStatic
        fun reportTechOrderCancelType4(oid: String?) {
            BusinessTracker.getInstance().trackEvent(
                "tech_order_cancel", mapOf(
                    "oid" to oid,
                    "type" to 4
                )
            )
        }

        /**
         * 订单取消技术埋点（type = 5）
         */
        @JvmStatic
        fun reportTechOrderCancelType5(oid: String?) {
            BusinessTracker.getInstance().trackEvent(
                "tech_order_cancel", mapOf(
                    "oid" to oid,
                    "type" to 5
                )
            )
        }

        /**
         * 验证码页面曝光
         */
        @JvmStatic
        fun trackVerifyCodePageShow(oid: String?) {
            val varMap: MutableMap<String, Any?> = HashMap()
            // order_id is the sole property and falls back to "" when StringUtil.isEmpty reports
            // the id empty.
            varMap["order_id"] = if (StringUtil.isEmpty(oid)) "" else oid
            BusinessTracker.getInstance()
                .trackEvent("hh_pas_verify_code_pg_sw", varMap)
        }

        /**
         * 乘乘中挂单 - 气泡点击
         */
        @JvmStatic
        fun trackPickupSubOrderClick(
            orderId: String?,
            travelId: String?,
            orderStatus: Int
        ) {
            // order_status is an Int, so it is always set; order_id and travel_id remain in the
            // map as null when they are absent.
            BusinessTracker.getInstance().trackEvent(
                "hh_sfc_pickup_suborder_ck", mapOf(
                    "order_id" to orderId,
                    "travel_id" to travelId,
                    "order_status" to orderStatus
                )
            )
        }

        /**
         * 乘乘中挂单 - 更多点击
         */
        @JvmStatic
        fun trackPickupOrderMoreClick(page: String, travelId: String?) {
            // page comes from the caller here, unlike the 110 event below, which fixes it to
            // PAGE_TYPE_ORDER_SERVING_MORE.
            BusinessTracker.getInstance()
                .trackEvent(
                    "hh_sfc_more_pickuporder_ck", mapOf(
                        "page" to page,
                        "travel_id" to travelId
                    )
                )
        }

        /**
         * 更多页面 - 110按钮点击回调
         */
        @JvmStatic
        fun trackOrderMoreClick(orderId: String?, travelId: String?) {
            // Combines the fixed more-page name, BusinessInfo's business id and car level read at
            // call time, and both ids, which are stored even when null.
            val varMap: MutableMap<String, Any?> = HashMap()
            varMap["page"] = PAGE_TYPE_ORDER_SERVING_MORE
            varMap["business_id"] = BusinessInfo.getInstance().businessId
            varMap["order_id"] = orderId
            varMap["travel_id"] = travelId
            varMap["carlevel"] = BusinessInfo.getInstance().carLevel
            BusinessTracker.getInstance()
                .trackEvent("hh_110_ck", varMap)
        }

        /**
         * 更多页面 - 下线按钮点击回调
         */
        @JvmStatic
        fun trackMoreOfflineButtonClick() {
            // Sends no properties, while the matching show event below includes order_id.
            BusinessTracker.getInstance().trackEvent("hh_more_offline_bt_ck")
        }

        /**
         * 更多页面 - 下线按钮曝光回调
         */
        @JvmStatic
        fun trackMoreOfflineButtonShow(oid: String?) {
            // java.util.HashMap is the same class Kotlin's HashMap resolves to on the JVM;
            // order_id is stored even when oid is null.
            val trackProp: MutableMap<String, Any?> = java.util.HashMap<String, Any?>()
            trackProp["order_id"] = oid
            BusinessTracker.getInstance().trackEvent("hh_more_offline_bt_sw", trackProp)
        }
    }
}
