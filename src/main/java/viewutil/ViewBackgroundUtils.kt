package viewutil

import android.view.View
import gradient.GradientStyle

/**
 * Sets a view's background: the style's gradient, or the drawable resource when there is no style
 * or the resource is asked for.
 */
object ViewBackgroundUtils {

    @JvmStatic
    fun applyBackground(view: View, drawableRes: Int, useResource: Boolean, style: GradientStyle?) {
        // useResource takes precedence over a style. A drawableRes of 0 clears the background.
        if (useResource || style == null) {
            view.setBackgroundResource(drawableRes)
        } else {
            view.background = style.toDrawable(view.resources.displayMetrics.density)
        }
    }
}
