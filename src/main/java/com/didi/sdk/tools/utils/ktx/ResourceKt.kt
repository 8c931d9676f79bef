/*
 * Reads colors, strings, drawables and dimensions through appContext and appResource, which init
 * must set first, and converts dp to px with the system display metrics.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.didi.sdk.tools.utils.ScreenUtils

//== Color
/**
 * 颜色，解析失败或为null时使用颜色资源，默认透明色
 */
@ColorInt
fun String?.colorOrResource(@ColorRes default: Int = android.R.color.transparent): Int {
    return this?.let {
        // The fallback color is always resolved and so needs appContext, and a string that fails
        // to parse returns it.
        kotlin.runCatching { Color.parseColor(it) }.getOrDefault(default.color)
    } ?: default.color
}

/**
 * 颜色，默认0
 */
val String?.color: Int
    get() = this.parseColorOrDefault(0)

//== Float
val Number.pxFloat: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, toFloat(),
        Resources.getSystem().displayMetrics
    )

//== Int
val Number.px: Int
    get() = pxFloat.toInt()

val screenHeight: Int
    get() = ScreenUtils.getScreenHeight()

val screenWidth: Int
    get() = ScreenUtils.getScreenWidth()

val statusBarHeight: Int
    get() = ScreenUtils.getStatusBarHeight()

/**
 * Ids of zero or below give 0 without a lookup.
 */
val Int.color: Int
    get() = if (this <= 0) 0 else ContextCompat.getColor(appContext, this)

val Int.dimensionPixelSize: Int
    get() = appResource.getDimensionPixelSize(this)

/**
 * 获取Drawable资源文件
 * @receiver Int
 * @return Drawable?
 */
val Int.drawable: Drawable?
    get() = ContextCompat.getDrawable(appContext,this)

/**
 * 获取字符串资源
 * @receiver Int
 * @return String
 */
val Int.string: String
    get() = if (this <= 0) "" else appContext.getString(this)

/**
 * The Int.string getter already compiles to a static getString(int), and getColor clashes with
 * Int.color the same way.
 */
@JvmName("getStringById")
fun getString(id: Int): String = id.string

@JvmName("getColorById")
fun getColor(id: Int): Int = id.color

/**
 * Takes a dimension resource id, not a dp value.
 */
fun dpToPx(dimenId: Int): Int = dimenId.dimensionPixelSize
