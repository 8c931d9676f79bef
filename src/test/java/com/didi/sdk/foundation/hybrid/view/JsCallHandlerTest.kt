/*
 * Runs JsCallHandler bridge calls against a HybridWebViewFragment hosted in a Robolectric
 * activity, then reads back the last javascript the web view evaluated. The page host decides
 * whether a call answers. Pages on a subdomain of the guard host, or on a host added to the engine
 * whitelist, get a callback; the other host here gets none. lastJs polls for up to five seconds
 * and idles the main looper each round, so replies posted from another thread are picked up.
 */
package com.didi.sdk.foundation.hybrid.view

import android.os.Looper
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.didi.onehybrid.FusionEngine
import com.didi.sdk.business.api.NetConfigApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import spiloader.ServiceFinder

@RunWith(RobolectricTestRunner::class)
class JsCallHandlerTest {

    private fun page(url: String): HybridWebViewFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page URL goes in under the webview_url argument; its host is what the whitelist
        // check looks at.
        val fragment = HybridWebViewFragment().apply { arguments = android.os.Bundle().apply { putString("webview_url", url) } }
        // commitNow attaches the fragment before returning, so its web view exists before the
        // handler is used.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Returns null if nothing is evaluated within five seconds, which is how a refused call is
     * detected.
     */
    private fun lastJs(fragment: HybridWebViewFragment): String? {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(fragment.webView).lastEvaluatedJavascript?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun saveImageFromTheAppsOwnHostCallsBackWithSavedFile() {
        // A subdomain of the guard host from NetConfigApi counts as the app's own host.
        val guardHost = ServiceFinder.load(NetConfigApi::class.java).get().guardHost
        val fragment = page("https://pages.$guardHost/card")
        // Three bytes are encoded without line wraps and sent as a base64 data URL in the image
        // field.
        val image = Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.NO_WRAP)
        JsCallHandler(fragment).saveImage("{\"image\":\"data:image/png;base64,$image\"}", "onSaved")
        val js = lastJs(fragment)!!
        // Success calls the named callback with errno 0 followed by the saved path.
        assertTrue(js, js.startsWith("javascript:onSaved({\"errno\":0,\"path\":"))
    }

    @Test
    fun pageOutsideWhitelistIsRefused() {
        // This host is neither the guard host nor whitelisted, so neither call evaluates any
        // javascript within the wait.
        val fragment = page("https://evil.example/x")
        JsCallHandler(fragment).saveImage("{\"image\":\"AQID\"}", "onSaved")
        JsCallHandler(fragment).callWXShare("{}", "onShared")
        assertNull(lastJs(fragment))
    }

    @Test
    fun shareAliasesReportMissingWeChat() {
        // Whitelisting the host lets the share alias run. With the share app absent it answers
        // errno 1 and the not-installed message.
        FusionEngine.getInstance().whitelistChecker.addHost("h5.driver.test")
        val fragment = page("https://h5.driver.test/share")
        JsCallHandler(fragment).share_weixin_appmsg("{\"title\":\"t\"}", "onShared")
        assertEquals("javascript:onShared({\"errno\":1,\"errmsg\":\"wechat not installed\"});", lastJs(fragment))
    }
}
