/*
 * Sends screenshot-share click and switch events to the business tracker. Each static method
 * builds a map with only the page and tracks it under its own fixed event name. These methods keep
 * no state, so they can be called in any order.
 */
package app.share

import com.didi.sdk.business.api.BusinessTracker

class ShareTracker {
    companion object {
        @JvmStatic
        fun reportWechatClick(page: String?) {
            // A fresh map for each call keeps reports apart; the page may be null and is passed
            // through as it is.
            val params: MutableMap<String, Any?> = HashMap()
            params["page"] = page
            BusinessTracker.getInstance().track("kf_screenshot_share_wechat_ck", params)
        }

        @JvmStatic
        fun reportCancelClick(page: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["page"] = page
            BusinessTracker.getInstance().track("kf_screenshot_share_cancel_ck", params)
        }

        @JvmStatic
        fun reportCardSwitch(page: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["page"] = page
            BusinessTracker.getInstance().track("kf_screenshot_share_card_sw", params)
        }


        @JvmStatic
        fun reportMomentClick(page: String?) {
            val params: MutableMap<String, Any?> = HashMap()
            params["page"] = page
            BusinessTracker.getInstance().track("kf_screenshot_share_moment_ck", params)
        }
    }
}
