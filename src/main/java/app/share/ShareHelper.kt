/*
 * Wraps the one-key share library with three entry points that build or pass a ShareInfo and start
 * a share. The shared view lives in the global ShareConfig: the init block installs the default
 * view, and shareWithInfo swaps in the screenshot view only around its own call. shareMiniApp
 * shares to one platform and can carry mini-program extras. shareOneKeyWithCallback only forwards
 * to the dispatcher.
 */
package app.share

import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.OneKeyShare
import com.didi.onekeyshare.ShareConfig
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.foundation.share.view.DefaultShareView
import com.didi.sdk.foundation.share.view.ScreenshotShareView
import sharecallback.ShareCallbacks
import org.json.JSONObject
import sharedispatch.ShareDispatcher

object ShareHelper {
    /**
     * Runs once, on first access to the object, so every share starts from the default view.
     */
    init {
        ShareConfig.getInstance().setShareView(DefaultShareView())
    }
    /**
     * 临时切换为截图分享视图进行分享，完成后恢复默认视图
     */
    @JvmStatic
    fun shareWithInfo(activity: FragmentActivity?, shareInfo: ShareInfo) {
        val page = BusinessTracker.getInstance().getPageName(activity)
        val params: MutableMap<String, String> = HashMap()
        // The tracker must return a page name for this activity, since a null here throws before
        // anything is shared.
        params["page"] = page!!
        shareInfo.extra = params
        // ShareConfig holds a single view for all shares, so the screenshot view is set just for
        // this call and the default is put back right after, letting later shares use the default.
        ShareConfig.getInstance().setShareView(ScreenshotShareView())
        OneKeyShare.share(activity, shareInfo, null, null, null)
        ShareConfig.getInstance().setShareView(DefaultShareView())
    }


    /**
     * 支持传入listener的分享组件
     */
    @JvmStatic
    fun shareMiniApp(
        activity: FragmentActivity?,
        title: String?,
        content: String?,
        url: String?,
        imageUrl: String?,
        extra: JSONObject?,
        platform: SharePlatform,
        callback: ShareCallbacks.Listener?
    ) {
        // The platform list holds only the requested platform, so the share goes to that one
        // target.
        val platforms = ArrayList<SharePlatform>()
        platforms.add(platform)

        val shareInfo = ShareInfo()
        shareInfo.title = title
        shareInfo.content = content
        shareInfo.url = url
        shareInfo.imageUrl = imageUrl
        shareInfo.platforms = platforms

        // Without extra, no extra map is set and the type stays unset, so the info goes out as an
        // ordinary link share and not as a miniApp.
        if (extra != null) {
            val params: MutableMap<String, String> = HashMap()
            params["appId"] = extra.optString("appId")
            params["path"] = extra.optString("path")
            params["miniprogramType"] = extra.optString("miniprogramType")
            shareInfo.extra = params
            shareInfo.type = "miniApp"
        }

        OneKeyShare.share(activity, shareInfo, null, callback, null)
    }

    /**
     * 定义一个可以带有回调的分享函数
     */
    @JvmStatic
    @JvmOverloads
    fun shareOneKeyWithCallback(activity: FragmentActivity,
                                oneKeyShareInfo: OneKeyShareInfo,
                                callback: ShareCallbacks.Listener? = null) {
        // The callback defaults to null, and @JvmOverloads also gives Java callers a two-argument
        // form.
        ShareDispatcher.shareOneKey(activity, oneKeyShareInfo, callback)
    }
}
