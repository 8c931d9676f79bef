/*
 * Kotlin extension helpers for Android UI code: parsing color strings with fallbacks, guarded
 * Navigation calls from fragments, ViewModel lookup, GradientDrawable styling, layout inflation,
 * dp conversion, resource lookups with tint or alpha, and TextView setters. Resource helpers
 * resolve through AppContextHolder.getAppContext(), so that holder must be ready before any of
 * them run. Each fragment navigation helper first checks isFragmentUnavailable, then wraps the
 * NavController call in runCatching, so it returns null instead of throwing.
 */
package com.didi.sdk.tools.utils.ktx

import android.app.Activity
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.didi.sdk.tools.utils.TextUtil

/**
 * 颜色相关拓展
 */
fun String?.parseColorOrDefault(@ColorInt default: Int = Color.TRANSPARENT): Int {
    // Color.parseColor throws on an unrecognized string, and runCatching turns that into the
    // default; a null receiver also gives the default. For example "#FF0000" gives 0xFFFF0000,
    // while "abc" gives the default.
    return this?.let { runCatching { Color.parseColor(it) }.getOrDefault(default) } ?: default
}

fun String?.parseColorOrResource(@ColorRes default: Int = android.R.color.transparent): Int {
    // Here the default is a color resource id resolved through getColorRes. It is evaluated as the
    // argument of getOrDefault, so the resource lookup runs even when parsing succeeds.
    return this?.let { runCatching { Color.parseColor(it) }.getOrDefault(default.getColorRes()) }
        ?: default.getColorRes()
}

/**
 * Safe fragment navigation operations
 */
fun Fragment?.popBackStack(): Boolean? {
    // Returns null when the fragment is null, removing or not added, or when the NavController
    // lookup or pop throws. Otherwise it returns popBackStack's own boolean.
    return takeIf { !it.isFragmentUnavailable() }?.let {
        runCatching { it.findNavController().popBackStack() }.getOrNull()
    }
}

inline fun <reified T : ViewModel> getViewModel(
    owner: ViewModelStoreOwner,
    configLiveData: T.() -> Unit = {}
): T {
    // ViewModelProvider hands back the instance already stored for this owner if one exists, so
    // configLiveData runs again on every call, even on a reused instance.
    return ViewModelProvider(owner).get(T::class.java).also { configLiveData(it) }
}

inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(
    configLiveData: T.() -> Unit = {},
): T {
    // Same lookup as getViewModel, with the receiver used as the store owner.
    return this.let { ViewModelProvider(it).get(T::class.java).also { configLiveData(it) } }
}

fun Int.getFormattedString(vararg params: Any?): String {
    return when {
        // Only positive ids are looked up, and params fill the string's format arguments; zero or
        // a negative id gives an empty string.
        this > 0 -> AppContextHolder.getAppContext().resources.getString(this, *params)
        else -> ""
    }
}

fun Fragment?.navigateToDestination(
    @IdRes resId: Int,
    @Nullable args: Bundle? = null
): Unit? {
    // The result is null in three cases: the fragment is unavailable, the current destination
    // already equals resId, or navigate throws.
    return takeUnless { it.isFragmentUnavailable() }
        ?.let { frag ->
            runCatching {
                // Skip navigation when already at the target destination
                frag.findNavController().takeUnless { it.currentDestination?.id == resId }
                    ?.navigate(resId, args)
            }.getOrNull()
        }
}

/**
 * Gradient background styling
 */
@JvmOverloads
fun GradientDrawable.applyColorGradientFull(
    @ColorInt startColor: Int,
    @ColorInt endColor: Int = startColor,
    gradientOrientation: Orientation = Orientation.LEFT_RIGHT,
    topLeftRadius: Float = 0f,
    topRightRadius: Float = 0f,
    bottomRightRadius: Float = 0f,
    bottomLeftRadius: Float = 0f
): GradientDrawable {
    // Handle solid color vs gradient
    if (startColor == endColor) {
        // Equal colors give a solid fill; differing colors give a two-stop gradient along
        // gradientOrientation.
        setColor(startColor)
    } else {
        colors = intArrayOf(startColor, endColor)
    }

    this.orientation = gradientOrientation
    // cornerRadii needs eight values, an x/y pair per corner in the order top-left, top-right,
    // bottom-right, bottom-left. Each pair repeats one radius, so corners are circular arcs.
    cornerRadii = floatArrayOf(
        topLeftRadius, topLeftRadius,
        topRightRadius, topRightRadius,
        bottomRightRadius, bottomRightRadius,
        bottomLeftRadius, bottomLeftRadius
    )
    return this
}

// Stroke and corner radii styling
@JvmOverloads
fun GradientDrawable.applyStrokeAndRadii(
        strokeWidth: Int,
        strokeColor: Int,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f
): GradientDrawable {
    setStroke(strokeWidth, strokeColor)

    cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,      // top-left
            topRightRadius, topRightRadius,    // top-right
            bottomRightRadius, bottomRightRadius, // bottom-right
            bottomLeftRadius, bottomLeftRadius   // bottom-left
    )

    return this
}

// Gradient from a list of color strings; a single entry sets a solid color
@JvmOverloads
fun GradientDrawable.applyGradientColorListWithRadii(
        colorStrList: List<String?>?,
        gradientOrientation: Orientation = Orientation.LEFT_RIGHT,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f
): GradientDrawable {
    // Only lists with two or more entries become a gradient. Null or unparseable entries turn
    // transparent, so ["#000000", null] gives black fading to transparent.
    val colors = colorStrList?.takeIf { it.size >= 2 }
            ?.map { it.parseColorOrDefault(Color.TRANSPARENT) }

    if (colors != null) {
        this.colors = colors.toIntArray()
    } else {
        // A one-entry list sets a solid color. A null or empty list leaves the current fill
        // unchanged but still applies orientation and radii.
        colorStrList?.getOrNull(0)?.let {
            setColor(it.parseColorOrDefault(Color.TRANSPARENT))
        }
    }

    orientation = gradientOrientation
    cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
    )

    return this
}

/**
 * 视图相关拓展
 */
fun Fragment?.navigateToDirections(navDirections: NavDirections): Unit? {
    return takeIf { !it.isFragmentUnavailable() }
        ?.let { frag ->
            runCatching { frag.findNavController().navigate(navDirections) }.getOrNull()
        }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> ViewGroup.inflateFromGroup(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
    // The cast to T is unchecked, so T must match the inflated root. When attachToParent is true,
    // inflate returns this group rather than the new view.
    return LayoutInflater.from(context).inflate(layout, this, attachToParent) as T
}

@Suppress("UNCHECKED_CAST")
fun <T : View> View.inflateFromView(@LayoutRes layout: Int, parent: ViewGroup? = null, attachToParent: Boolean = false): T {
    return LayoutInflater.from(context).inflate(layout, parent, attachToParent) as T
}

fun View?.getActivity(): Activity? {
    val context = this?.context
    // Only one level of ContextWrapper is unwrapped; an Activity nested deeper, or any other
    // context, yields null.
    return when (context) {
        is Activity -> context
        is ContextWrapper -> {
            val ctx = context.baseContext
            if (ctx is Activity) ctx else null
        }
        else -> null
    }
}

/**
 * 尺寸相关拓展
 */
fun Number.dpToPx(): Float {
    // Uses the system display metrics rather than the app's resources. At density 3.0, 16 dp gives
    // 48f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun Number.dpToPxInt(): Int {
    // toInt truncates, so 10.7 px becomes 10.
    return this.dpToPx().toInt()
}

/**
 * 资源相关拓展
 */
fun Int.getColorRes(): Int {
    // Ids of zero or below give transparent instead of a lookup.
    return if (this > 0) ContextCompat.getColor(AppContextHolder.getAppContext(), this) else Color.TRANSPARENT
}

fun Int.getStringRes(): String {
    return when {
        this > 0 -> AppContextHolder.getAppContext().getString(this)
        else -> ""
    }
}

fun Int.getDimensionPixelSize(): Int {
    // Has no id guard, so an invalid id throws Resources.NotFoundException.
    return AppContextHolder.getAppContext().resources.getDimensionPixelSize(this)
}

/**
 * 可附加着色的drawable
 */
@JvmOverloads
fun Int.getTintedDrawable(@ColorInt colorInt: Int? = null): Drawable? {
    return ContextCompat.getDrawable(AppContextHolder.getAppContext(), this)?.let { drawable ->
        colorInt?.let {
            // mutate() keeps the tint from reaching other drawables that share the same constant
            // state. When no color is given, the drawable is returned untinted.
            drawable.mutate().also { mutated -> DrawableCompat.setTint(mutated, it) }
        } ?: drawable
    }
}

/**
 * Get drawable with color tint
 */
@JvmOverloads
fun Int.getColorTintedDrawable(@ColorRes colorResId: Int? = null): Drawable? {
    return ContextCompat.getDrawable(AppContextHolder.getAppContext(), this)?.let { drawable ->
        colorResId?.let {
            // colorResId is a resource id, resolved through getColorRes before tinting.
            drawable.mutate().also { mutated -> DrawableCompat.setTint(mutated, it.getColorRes()) }
        } ?: drawable
    }
}

/**
 *  获取自定义透明度drawable
 */
@JvmOverloads
fun Int.getDrawableWithAlpha(alpha: Float): Drawable? {
    return ContextCompat.getDrawable(AppContextHolder.getAppContext(), this)?.mutate()?.apply {
        // Alpha is clamped to 0..1 and scaled to 0..255, so 0.5 gives 127 and 1.5 gives 255.
        this.alpha = (alpha.coerceIn(0f, 1f) * 255).toInt()
    }
}

/**
 * Reusable styling functions for text views
 */
@JvmOverloads
fun TextView.setVisibleWithCallback(str: CharSequence?, styleSetter: ((TextView) -> Unit)? = null): Any {
    // Returns the shown text, or Unit when the view is hidden, which is why the return type is
    // Any.
    return if (str != null && !TextUtil.isEmptyText(str.toString())) {
        text = str
        styleSetter?.invoke(this)
        visibility = View.VISIBLE
        str
    } else {
        visibility = View.GONE
        Unit
    }
}

/**
 * text为空时清空文本
 */
@JvmOverloads
fun TextView.setTextOrClear(
        str: CharSequence?,
        styleSetter: ((TextView) -> Unit)? = null,
        emptyStyleSetter: ((TextView) -> Unit)? = null
): Any? {
    return if (str != null && !TextUtil.isEmptyText(str.toString())) {
        text = str
        styleSetter?.invoke(this)
        str
    } else {
        // The result here is whatever emptyStyleSetter returns, which is Unit, or null when no
        // setter is passed.
        text = ""
        emptyStyleSetter?.invoke(this)
    }
}

/**
 * Common text formatting utilities
 */
fun String?.getHtmlSpanned(color: String): Spanned {
    // A null from TextUtil.wrapWithColor gives an empty SpannableString instead of parsing HTML.
    return TextUtil.wrapWithColor(this, color)?.let {
        Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
    } ?: SpannableString("")
}

fun String?.getHighlightedSpannable(targetSymbol: String, @ColorInt color: Int): Spannable {
    // A null receiver gives an empty SpannableString without calling TextUtil.
    return this?.let { TextUtil.highlightSymbol(it, targetSymbol, color) } ?: SpannableString("")
}

/**
 * 方法相关
 */
fun Fragment?.popBackStackTo(
    @IdRes destinationId: Int,
    inclusive: Boolean = false
): Boolean? {
    return takeUnless { it.isFragmentUnavailable() }
        ?.let { frag ->
            runCatching {
                // Pops back to destinationId, and also removes it when inclusive is true. The
                // boolean comes from NavController, and the result is null when the fragment is
                // unavailable or the call throws.
                frag.findNavController().popBackStack(destinationId, inclusive)
            }.getOrNull()
        }
}

@Suppress("UNCHECKED_CAST")
fun <T : View> Int.inflateFromAppContext(parent: ViewGroup? = null, attachToParent: Boolean = false): T {
    // Views inflate against the application context, so they get the application theme rather than
    // any activity's theme.
    return LayoutInflater.from(AppContextHolder.getAppContext()).inflate(this, parent, attachToParent) as T
}

/**
 * Fragment safety and basic validation
 */
fun Fragment?.isFragmentUnavailable(): Boolean {
    // True for a null fragment, one being removed, or one not yet or no longer added.
    return this == null || this.isRemoving || !this.isAdded
}
