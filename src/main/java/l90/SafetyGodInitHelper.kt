/*
 * Configures the safety SDK through SafetyManager in three calls: it passes location parameters,
 * an endpoint string and a style type, then registers a callback that hands each received URL to
 * the page handler, and finally sets the camera-permission tip text. The tip text and the type
 * given to initSdk come from the same style check, so the two always match.
 */
package l90

import android.content.Context
import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.business.api.PageNameProvider
import com.peltelin.driver.R
import ke.SafetyCallback
import ke.SafetyParams
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import qe.SafetyManager
import w80.StyleChecker

object SafetyGodInitHelper {

    private const val TAG = "SafetyGodInitHelper"
    private const val URL = "https://security.example"

    /**
     * Initializes the safety SDK: location params, url callback and camera permission tip text.
     */
    @JvmStatic
    fun init(context: Context) {
        // style 1 uses the kf tip text, style 4 the hh tip text
        val type = if (StyleChecker.isStyleOne()) 1 else 4
        LogHelper2.getLogger().info(TAG, "style is:$type")
        //init
        SafetyManager.initSdk(context, object : SafetyParams {
            override fun getUserId(): String {
                return ""
            }

            override fun getLat(): Double {
                // Latitude and longitude are read from CityLocationHolder each time the SDK asks,
                // not captured at init, so the SDK gets the latest known location.
                return CityLocationHolder.getInstance().latitude
            }

            override fun getLng(): Double {
                return CityLocationHolder.getInstance().longitude
            }
        }, URL, type)
        //set callback
        SafetyManager.setCallback(object : SafetyCallback {
            override fun onUrlReceived(url: String) {
                // The context passed to init is captured here and reused to open every URL the SDK
                // delivers later.
                PageNameProvider.getInstance().handleUrl(context, url)
            }

            override fun onJsonReceived(jsonObject: JSONObject) {
            }
        })
        //set tip text
        val tipText = if (type == 1) {
            context.getString(R.string.kf_camera_permission_tips_window_content)
        } else {
            context.getString(R.string.hh_camera_permission_tips_window_content)
        }
        SafetyManager.setTipText(tipText)
    }
}
