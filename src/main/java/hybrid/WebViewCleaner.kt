package hybrid

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView
import kotlin.jvm.JvmStatic

class WebViewCleaner {

    companion object {
        /**
         *@param fusion the hybrid webview
         *@return true if it's not null and the resource will be recycled
         */
        @JvmStatic
        fun releaseFusion(fusion: FusionWebView?): Boolean {
            return if (fusion != null) {
                // Media is paused and the view detached before destroyWebView runs.
                dispose(fusion)
                fusion.destroyWebView()
                true
            } else {
                false
            }
        }

        /**
         *@param webview the raw webview
         *@return true if it's not null and the resource will be recycled
         */
        @JvmStatic
        fun release(webview: WebView?): Boolean {
            return if (webview != null) {
                // This uses the same order as releaseFusion: pause and detach first, then destroy.
                dispose(webview)
                webview.destroy()
                true
            } else {
                false
            }
        }

        // Pauses any playing media, then detaches the view from its parent
        private fun dispose(webview: WebView) {
            // This runs while the page is still loaded, because it cannot run once the view is
            // destroyed. Each pause is wrapped in try, so one failing element does not stop the
            // others.
            webview.loadUrl("javascript:(function(){" +
                    "Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){" +
                    "try{av.pause();}catch(e){console.log(e.stack);}" +
                    "});" +
            "})();")
            webview.clearFocus()
            // The view is detached from its parent before the caller destroys it, so no layout
            // keeps holding a destroyed view.
            if (webview.parent is ViewGroup) {
                (webview.parent as? ViewGroup)?.removeView(webview)
            }
            webview.removeAllViews()

        }
    }
}
