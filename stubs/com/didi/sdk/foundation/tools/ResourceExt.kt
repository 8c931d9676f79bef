// Stand-in for the vendor foundation SDK's resource extensions: resources of the app context read
// through an id, and drawable/text helpers.
package com.didi.sdk.foundation.tools

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

fun Int.dimenToPx(): Int = SdkTools.getContext().resources.getDimensionPixelSize(this)

fun Int.dimenPx(): Int = SdkTools.getContext().resources.getDimensionPixelSize(this)

fun Int.getString(): String = SdkTools.getContext().getString(this)

fun Int.inflate(): View = LayoutInflater.from(SdkTools.getContext()).inflate(this, null)

/** A gradient from start to end colour with the four corner radii (top-left, top-right, bottom-right, bottom-left). */
fun GradientDrawable.applyGradient(
    startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation,
    topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float,
): GradientDrawable = apply {
    this.orientation = orientation
    colors = intArrayOf(startColor, endColor)
    cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
}

/** Shows the text, or clears the view when there is none. */
fun TextView.setTextOrClear(text: CharSequence?) {
    this.text = text ?: ""
}
