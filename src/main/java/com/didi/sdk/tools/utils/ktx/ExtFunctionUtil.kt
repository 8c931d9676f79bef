/*
 * Helpers that turn resource ids and numbers into views, drawables, dimensions, colors and
 * strings, plus shortcuts that fetch a ViewModel and configure it. Every resource lookup except
 * dpToPx, and all inflation, goes through the context from AppContextHolder, so it must be set
 * before first use. The extensions are class members, so callers need an ExtFunctionUtil instance
 * in scope.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.JvmStatic

class ExtFunctionUtil {
    companion object {
        /**
         * Built from the app context on first access and shared by both inflate overloads.
         */
        @JvmStatic
        private val layoutInflater by lazy {
            LayoutInflater.from(AppContextHolder.getAppContext())
        }
    }

    /**
     * ViewModelProvider returns the owner's existing T or creates one, and configLiveData runs on
     * every call, even when the instance already existed.
     */
    inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(owner).get(T::class.java).apply {
            configLiveData.invoke(this)
        }
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}): T {
        return ViewModelProvider(this).get(T::class.java).apply {
            configLiveData.invoke(this)
        }
    }

    /**
     * @receiver 布局文件ID
     * @param parent ViewGroup
     * @param attachToParent 是否添加到parent根布局
     */
    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    /**
     * 以当前ViewGroup为parent加载布局，并转换为目标View类型
     */
    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
        // With attachToParent true, LayoutInflater returns this parent rather than the inflated
        // root, so T must then match the parent's type.
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    fun Int.getDrawable2(): Drawable {
        return AppContextHolder.getAppContext().resources.getDrawable(this)
    }

    /**
     * 获取dimension资源对应的numeric值
     * @receiver dimension资源id
     */
    fun Int.getDimensionPixelSize2(): Int {
        return AppContextHolder.getAppContext().resources.getDimensionPixelSize(this)
    }

    /**
     * dp to px
     *
     * @return Int
     */
    fun Number.dpToPx(): Int {
        // The value is scaled by the system screen density and truncated, so 1.5 at density 2.0
        // gives 3, and 0.3 at density 3.0 gives 0.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    @ColorInt
    fun Int.getColor2(): Int {
        // Ids of zero or below give 0 without a lookup.
        return if (this <= 0) {
            0
        } else {
            AppContextHolder.getAppContext().resources.getColor(this)
        }
    }

    /**
     * 可以使用占位符的占位符方式的strings填坑
     */
    fun Int.getString(vararg params: Any?): String {
        // Ids of zero or below give an empty string, and params fill the format placeholders.
        return if (this <= 0) "" else AppContextHolder.getAppContext().resources.getString(this, *params)
    }

    @ColorInt
    fun String?.parseColorOrDefault(
        @ColorInt default: Int = 0
    ): Int {
        return try {
            // A null string falls through to default, and the inner return exits with the parsed
            // color. A string parseColor rejects throws and is caught as default.
            this?.let {
                return Color.parseColor(it)
            }
            default
        } catch (e: Throwable) {
            default
        }
    }

    fun Int.getString2(): String {
        // Like getString with no params: ids of zero or below give an empty string.
        return if (this <= 0) "" else AppContextHolder.getAppContext().getString(this)
    }
}
