/*
 * Converts dp and sp to pixels from system display metrics, which are read once on first use, and
 * shifts each digit of a number string down by one.
 */
@file:JvmName("NumberKit")

package com.kf.universal.pay.onecar.util

import android.content.res.Resources

val density: Float by lazy {
    Resources.getSystem().getDisplayMetrics().density
}

val scale: Float by lazy {
    Resources.getSystem().getDisplayMetrics().scaledDensity
}

/**
 * Shifts every digit down by one, wrapping 0 to 9. Stops at the first non-digit
 * and returns the digits converted so far.
 */
fun mathDecrementDigits(origin: String?): String {
    // Blank input returns ""; "120" gives "019" and "4a5" gives "3".
    if (origin.isNullOrBlank()) {
        return ""
    }
    val result = StringBuilder()
    try {
        origin.forEach {
            val num = Integer.parseInt(it.toString())
            result.append((num + 9) % 10)
        }
    } catch (e: NumberFormatException) {
        // the digits converted before the failure are kept
    }
    return result.toString()
}

@Throws(NumberFormatException::class)
fun mathDecrementDecimal(numStr: String): String {
    // Only the first two dot-separated parts are used: "10.05" gives "09.94", "1.2.3" gives "0.1",
    // and ".5" throws.
    val values = numStr.split(".")
    val integer = mathDecrementDigits(values[0])
    if (integer.isBlank()) {
        throw NumberFormatException()
    }
    val decimal = if (values.size > 1) {
        mathDecrementDigits(values[1])
    } else {
        ""
    }

    if (decimal.isBlank()) {
        return integer
    }
    return "$integer.$decimal"
}

fun <T : Number> T.dpToPx(): Int {
    return dpToPxFloat().toInt()
}

fun <T : Number> T.dpToPxFloat(): Float {
    if (this == 0) {
        return 0f
    }
    // Adding 0.5 lets dpToPx round by truncation, e.g. 3 dp at density 1.5 gives 5.0, so 5.
    return (toFloat() * density) + 0.5f
}

inline fun <reified T : Number> T.spToPx(): Int {
    return (toFloat() * scale + 0.5f).toInt()
}
