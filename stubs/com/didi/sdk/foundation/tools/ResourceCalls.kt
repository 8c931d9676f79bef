// Stand-in for the vendor foundation SDK's resource helpers called with the id as argument.
package com.didi.sdk.foundation.tools

import android.graphics.drawable.GradientDrawable
import com.didi.sdk.tools.utils.ktx.parseColorOrResource

fun dimenToPx(resId: Int): Int = resId.dimenToPx()

fun dimenPx(resId: Int): Int = resId.dimenPx()

/** The colour "#RRGGBB"/"#AARRGGBB", or the colour resource when it is missing or not a colour. */
fun parseColorOrDefault(color: String?, defaultResId: Int): Int = color.parseColorOrResource(defaultResId)

fun applyColorGradientWithRadii(
    drawable: GradientDrawable, startColor: Int, endColor: Int, orientation: GradientDrawable.Orientation,
    topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float,
): GradientDrawable = drawable.applyGradient(startColor, endColor, orientation, topLeft, topRight, bottomRight, bottomLeft)

fun getString(resId: Int): String = resId.getString()
