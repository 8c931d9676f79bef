package tools

import android.app.Activity
import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

/**
 * Unwraps one [ContextThemeWrapper] level from the given context, unless it is an [Activity].
 * @return the base [Context], or the context itself when it is not wrapped
 */
fun Context.unwrapContext(): Context {
    var context: Context = this
    // An Activity is returned as is, so callers that need the Activity keep it.
    if (context !is Activity) {
        if (context is ContextThemeWrapper) {
            // Only one wrapper level is removed; nested wrappers still leave a wrapper.
            context = context.baseContext
        } else if (context is android.view.ContextThemeWrapper) {
            context = context.baseContext
        }
    }
    return context
}
