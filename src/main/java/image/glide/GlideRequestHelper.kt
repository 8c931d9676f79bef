package image.glide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.didi.sdk.tools.utils.ToastUtils
import java.io.File

class GlideRequestHelper {

    companion object {

        /**
         * 根据上下文 [context] 获取一个 [com.bumptech.glide.RequestManager] 对象
         * @param context 上下文对象
         * @return [com.bumptech.glide.RequestManager] or null
         */
        fun fromContext(context: Context): RequestManager? {
            // Returns null when unwrapping yields no usable context, so callers must handle a
            // missing RequestManager.
            val fixContext = unwrapContext(context) ?: return null
            // Every branch calls Glide.with on the same value; the smart cast only picks which
            // overload runs.
            return when (fixContext) {
                is FragmentActivity -> {
                    Glide.with(fixContext)
                }
                is Activity -> {
                    Glide.with(fixContext)
                }
                else -> {
                    Glide.with(fixContext)
                }
            }
        }

        fun fromFragment(fragment: Fragment): RequestManager? {
            // Returns null for a fragment being removed or not yet added, rather than binding a
            // request to a dead lifecycle.
            if (fragment.isRemoving || !fragment.isAdded) return null
            return Glide.with(fragment)
        }

        fun fromView(view: View): RequestManager? {
            // A detached view yields null, so no request is started for a view off screen.
            if (!view.isAttachedToWindow) return null
            return Glide.with(view)
        }

        private fun unwrapContext(context: Context): Context? {
            var fixContext: Context? = context
            if (context is Activity) {
                // An Activity for which isActivityValid returns false maps to null; any other
                // Activity passes through unchanged.
                if (!ToastUtils.isActivityValid(context)) {
                    fixContext = null
                }
            } else if (context is ContextWrapper) {
                // Only a wrapper whose direct base is an Activity is unwrapped, and that base is
                // checked the same way as above. Other wrappers and plain contexts are
                // returned as given.
                if (context.baseContext is Activity) {
                    if (ToastUtils.isActivityValid(context.baseContext as? Activity)) {
                        fixContext = context.baseContext
                    } else {
                        fixContext = null
                    }
                }
            }
            return fixContext
        }

        fun loadResource(reqManager: RequestManager, res: Any): RequestBuilder<Drawable> {
            // Each branch picks the matching load overload by type; anything else goes through the
            // Any overload.
            return when(res) {
                is String -> reqManager.load(res)
                is Int -> reqManager.load(res)
                is File -> reqManager.load(res)
                is Uri -> reqManager.load(res)
                is ByteArray -> reqManager.load(res)
                is Bitmap -> reqManager.load(res)
                is Drawable -> reqManager.load(res)
                else -> reqManager.load(res)
            }
        }
    }

}
