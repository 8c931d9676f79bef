/*
 * Null-tolerant Kotlin extension helpers for Android resources, view layout, Glide image loading
 * and styled text. Resource lookups on a nullable Context return a fallback (0, null or "")
 * instead of throwing, and the Glide loaders return silently on a null context and swallow any
 * exception. Layout helpers read the view's current LayoutParams, change them and assign them back
 * so the view lays itself out again. Text helpers hand span building to HighlightUtil and toggle
 * visibility, while setGradientColor sizes a linear shader from the text size and character count.
 */
package com.kf.universal.pay.onecar.util

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * Whether the lower-cased string starts with "http".
 */
fun String?.isHttpUrl(): Boolean = this?.lowercase()?.startsWith("http") == true

/**
 * Resolves the color through [ContextCompat]; returns 0 if the context is null or the lookup fails.
 */
@ColorInt
fun Context?.getColorSafe(@ColorRes colorId: Int): Int {
    if (this == null) return 0
    return runCatching { ContextCompat.getColor(this, colorId) }.getOrDefault(0)
}

fun Context?.getDrawableSafe(@DrawableRes drawableId: Int): Drawable? {
    if (this == null) return null
    return runCatching { ContextCompat.getDrawable(this, drawableId) }.getOrNull()
}

fun Context?.getStringSafe(@StringRes strId: Int): String {
    if (this == null) return ""
    return runCatching { getString(strId) }.getOrDefault("")
}

fun View.setMarginStart(px: Int){
    // A null or non-margin LayoutParams fails the type check, so the call does nothing rather than
    // throwing.
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.marginStart = px
        setLayoutParams(layoutParams)
    }
}

fun View.setWidth(width: Int) {
    val layoutParams = layoutParams
    // Requires the view to already have LayoutParams, as there is no null check here; the same
    // holds for setHeight and setSize.
    layoutParams.width = width
    setLayoutParams(layoutParams)
}

fun View.setHeight(height: Int) {
    val layoutParams = layoutParams
    layoutParams.height = height
    setLayoutParams(layoutParams)
}

fun View.setSize(width: Int, height: Int) {
    val layoutParams = layoutParams
    layoutParams.width = width
    layoutParams.height = height
    setLayoutParams(layoutParams)
}

/**
 * Sets the given margins; a value of [Int.MIN_VALUE] leaves that margin unchanged.
 */
fun View.setMargins(
    startPx: Int = Int.MIN_VALUE,
    topPx: Int = Int.MIN_VALUE,
    endPx: Int = Int.MIN_VALUE,
    bottomPx: Int = Int.MIN_VALUE
) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        // Int.MIN_VALUE is the "leave unchanged" sentinel, so any other value, negative ones
        // included, is applied; for example setMargins(topPx = 8) changes only the top margin.
        if (startPx > Int.MIN_VALUE) {
            layoutParams.marginStart = startPx
        }
        if (topPx > Int.MIN_VALUE) {
            layoutParams.topMargin = topPx
        }
        if (endPx > Int.MIN_VALUE) {
            layoutParams.marginEnd = endPx
        }
        if (bottomPx > Int.MIN_VALUE) {
            layoutParams.bottomMargin = bottomPx
        }
        setLayoutParams(layoutParams)
    }
}

fun Context?.loadImage(url: String?, imageView: ImageView) {
    if (this == null) return
    try {
        // Any exception from Glide, such as starting a load for a destroyed activity, is dropped
        // and the ImageView is left as it was.
        Glide.with(this).load(url).into(imageView)
    } catch (e: Exception) {
    }
}

fun Context?.loadDrawableImage(@DrawableRes drawable: Int = 0, imageView: ImageView) {
    if (this == null) return
    try {
        Glide.with(this).load(drawable).into(imageView)
    } catch (e: Exception) {
    }
}

fun Context?.loadImageWithPlaceholder(url: String?, @DrawableRes placeholder: Int = 0, imageView: ImageView) {
    if (this == null) return
    try {
        // One resource serves as both the loading placeholder and the error image, and it defaults
        // to 0.
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    } catch (e: Exception) {
    }
}

fun Context?.loadImageWithTarget(url: String?, @DrawableRes placeholder: Int = 0, target: Target<Drawable>) {
    if (this == null) return
    try {
        Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(target)
    } catch (e: Exception) {
    }
}

fun String?.buildHighlightText(
    @ColorInt color: Int = 0,
    textSize: Int = 0,
    typeface: Typeface? = null,
    isBold: Boolean = false
): CharSequence? = this?.let {
    // A null receiver yields null without calling HighlightUtil.
    HighlightUtil.highlightWithTextSize(it, textSize, color, typeface, isBold, null)
}

fun TextView.setHighlightText(
    sequence: CharSequence?,
    @ColorInt color: Int = Color.parseColor("#FE01A2"),
    textSize: Int = 0,
    font: Typeface? = null,
    isBold: Boolean = false,
    range: HighlightUtil.HighlightRange? = null,
    emptyAction: ((tv: TextView) -> Unit)? = null
): Boolean {
    if (sequence.isNullOrBlank()) {
        // A supplied emptyAction replaces the default of hiding the view, and the false result
        // tells the caller that nothing was shown.
        emptyAction?.invoke(this) ?: kotlin.run { setVisibility(View.GONE) }
        return false
    }
    text = HighlightUtil.highlightWithTextSize(
        sequence.toString(),
        textSize,
        color,
        font,
        isBold,
        range
    )
    setVisibility(View.VISIBLE)
    return true
}

fun TextView.setGradientColor(startColor: Int, endColor: Int) {
    // Gradient width is estimated as text size times character count, so 14px text with 10
    // characters spans 140px, and CLAMP holds the end color beyond that; the width is computed
    // from the current text only.
    val gradient = LinearGradient(
        0f, 0f, paint.textSize * text.length, paint.textSize,
        startColor,
        endColor,
        Shader.TileMode.CLAMP
    )
    paint?.shader = gradient
}
