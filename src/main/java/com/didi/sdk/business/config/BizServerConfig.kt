/*
 * Reads server-delivered business settings from the BizServerConfigCache handed to the parent
 * class and turns its keys into typed values. Interval getters read seconds and multiply by 1000
 * to return milliseconds, using companion defaults where a default is passed. Most string getters
 * return the cached value as is. getConfigValue first reads the key directly and, when that is
 * empty, looks it up inside the "https_url" JSON object. The class stays abstract, so a subclass
 * supplies the rest of AbsBizServerConfig.
 */
package com.didi.sdk.business.config

import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.reflect.TypeToken

abstract class BizServerConfig(
    cache: BizServerConfigCache
) : AbsBizServerConfig(cache) {

    /**
     * True when "listen_check_v2" equals 1. This includes a missing key, because 1 is the default
     * passed.
     */
    override fun getListenCheckVersion(): Boolean =
        cache.getIntValue("listen_check_v2", 1) == 1

    /**
     * The cached value is in seconds. With no entry this gives 1800 * 1000 = 1800000 ms.
     */
    override fun getPollingCheckInterval(): Long =
        cache.getLong(
            "polling_check_config",
            REFRESH_INTERVAL
        ) * 1000

    /**
     * The default of 60 s becomes 60000 ms.
     */
    override fun getPollingCheckOrderStatusInterval(): Long =
        cache.getLong(
            "polling_check_order_status",
            DEFAULT_CHECK_ORDER_STATUS_TIME
        ) * 1000

    override fun getVirtualBizType(): Int = cache.getInt("virtual_biz_type")

    override fun isChangePasswordEntranceHidden(): Boolean {
        // Hidden only when the cached int equals 1, so any other value keeps the entrance visible.
        val value = cache.getInt("hidden_changepassword_entrance")
        return value == HIDDEN_CHANGE_PASSWORD_ENTRANCE
    }

    /**
     * The Long literal 1000L makes the multiplication happen in Long, so a large seconds value
     * does not wrap as Int.
     */
    override fun getThermodynamicChartPollingInterval(): Long =
        cache.getInt("thermodynamic_chart_polling") * 1000L

    /**
     * Does not read the cache and always returns 3 * 1000 = 3000 ms.
     */
    override fun getLocUploadInterval(): Long =
        DEFAULT_LOC_UPLOAD_INTERVAL * 1000

    override fun getPersonalDataUrl(): String? = cache.getString("personal_data_url")

    override fun getAccountCancellationUrl(): String? = cache.getString("account_cancellation_url")

    override fun getPayAccountCancellationUrl(): String? = cache.getString("payaccount_cancellation_url")

    override fun getPersonMsgUrl(): String? = cache.getString("person_msg_url")

    override fun getEmergencyContactSettingUrl(): String? = cache.getString("emergency_contact_setting_url")

    override fun getDriverInfoUrl(): String? = cache.getString("driver_info_url")

    override fun getPersonalDataRuleUrl(): String? = cache.getString("personal_data_rule_url")

    override fun getPersonalShareUrl(): String? = cache.getString("personal_share_url")

    override fun getServiceLink(): String? = cache.getString("service_link")

    override fun getAboutUsIcpRecordNumber(): String? = cache.getString("about_us_icp_record_number")

    override fun getAboutUsIcpRecordNumberUrl(): String? = cache.getString("about_us_icp_record_number_url")

    override fun getAboutUsPublicSecurityRecordNumber(): String? = cache.getString("about_us_public_security_record_number")

    override fun getAboutUsAiAlgorithmSecurityRecordNumber(): String? = cache.getString("about_us_ai_algorithm_security_record_number")

    override fun getAboutUsContactBrandUrl(): String? = cache.getString("about_us_contact_brand_url")

    override fun getCardGradientStarColor(): String? = cache.getString("card_gradient_star_color")

    override fun getCardGradientEndColor(): String? = cache.getString("card_gradient_end_color")

    override fun getChangePhoneAlertContent(): String? = cache.getString("change_phone_alert_content")

    override fun getVoiceEvidenceConf(): String? = cache.getString("voice_evidence_conf")

    /**
     * Deserializes "about_info" with a Gson type token for a mutable list of T, then casts the
     * result to the return type. A null result from the cache stays null.
     */
    override fun <T> getAboutInfo(): MutableList<T>? {
        val params = object : TypeToken<MutableList<T>>() {}.type
        return cache.getObject("about_info", params) as MutableList<T>?
    }

    /**
     * A non-empty direct entry for param takes priority over the "https_url" lookup.
     */
    override fun getConfigValue(param: String): String? {
        val result = cache.getString(param)
        if (!TextUtil.isEmpty(result)) {
            return result
        }
        // 未单独配置时，从 https_url 中按 key 取字符串值
        val urls = cache.getJsonObject("https_url")
        // Returns a value only when the entry is a JSON string. For example, {"a":"x"} with "a"
        // gives "x", but {"a":1}, an object, an array or a missing key gives null.
        return urls?.get(param)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.takeIf { it.isString }?.asString
    }

    override fun getWechatId(): String? = cache.getString("wechat_id")

    override fun getServiceNumber(): String? = cache.getString("service_number")

    companion object {
        /**
         * 默认心跳轮询间隔(1800s)
         */
        const val REFRESH_INTERVAL = 1800L

        /**
         * 修改密码入口隐藏状态
         */
        const val HIDDEN_CHANGE_PASSWORD_ENTRANCE = 1

        /**
         * 轮询查单
         */
        const val DEFAULT_CHECK_ORDER_STATUS_TIME = 60L

        const val NEW_STATE_DETECT = 1

        /**
         * 数据上报间隔(s)，默认值为3
         */
        const val DEFAULT_LOC_UPLOAD_INTERVAL = 3L
    }
}
