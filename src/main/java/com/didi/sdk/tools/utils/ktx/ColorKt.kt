/*
 * Turns an ARGB color int, or a color resource id resolved through ContextCompat, into an
 * uppercase #AARRGGBB string, and any exception yields an empty string.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * 颜色转Hex字符串 格式：#AARRGGBB，大写
 * 例如：#FF0000FF
 */
fun Int.toHexColorStr(): String {
    // Each channel prints as two hex digits, so 0xFF0000FF gives #FF0000FF.
    return kotlin.runCatching {
        String.format(
            "#%02X%02X%02X%02X",
            Color.alpha(this),
            Color.red(this),
            Color.green(this),
            Color.blue(this)
        ).uppercase(Locale.getDefault())
    }.getOrElse { "" }
}

/**
 * 颜色资源id转Hex字符串 格式：#AARRGGBB，大写
 * 例如：#FF0000FF
 */
fun Int.resColorToHex(context: Context): String{
    return kotlin.runCatching { ContextCompat.getColor(context,this).toHexColorStr() }.getOrElse { "" }
}
