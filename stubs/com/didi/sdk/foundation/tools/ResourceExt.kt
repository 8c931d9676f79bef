// Stand-in for the vendor foundation SDK's resource extensions: resources of the app context read
// through an id, and drawable/text helpers; the resource and gradient ones are the app's ktx helpers.
package com.didi.sdk.foundation.tools

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.didi.sdk.tools.utils.ktx.applyColorGradientFull
import com.didi.sdk.tools.utils.ktx.getDimensionPixelSize
import com.didi.sdk.tools.utils.ktx.getStringRes
import com.didi.sdk.tools.utils.ktx.inflateFromAppContext

fun Int.dimenToPx(): Int = getDimensionPixelSize()

fun Int.dimenPx(): Int = getDimensionPixelSize()

fun Int.getString(): String = getStringRes()

fun Int.inflate(): View = inflateFromAppContext()

/** A gradient from start to end colour with the four corner radii (top-left, top-right, bottom-right, bottom-left). */
fun GradientDrawable.applyGradient(
    startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation,
    topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float,
): GradientDrawable = applyColorGradientFull(startColor, endColor, orientation, topLeft, topRight, bottomRight, bottomLeft)

/** Shows the text, or clears the view when there is none. */
fun TextView.setTextOrClear(text: CharSequence?) {
    this.text = text ?: ""
}
