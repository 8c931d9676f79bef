package navigation

import android.content.Context
import com.didi.sdk.business.api.PageNameProvider
import com.didi.sdk.business.core.msg.api.model.HomeMsg

/**
 * Opens what a home message points to: its button's page for a button tap (type 1), its portal
 * page for a card tap (type 3).
 */
object HomeMsgNavigator {

    @JvmStatic
    fun navigate(context: Context, msg: HomeMsg, type: Int) {
        val url = if (type == 1) msg.mActionButton?.mUrl ?: msg.mBottom?.mUrl else msg.mPortalUrl
        if (!url.isNullOrEmpty()) {
            PageNameProvider.getInstance().openUrl(context, url)
        }
    }
}
