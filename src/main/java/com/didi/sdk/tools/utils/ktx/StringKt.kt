/*
 * Null-tolerant wrappers that turn formatting and integer-parsing exceptions into null.
 */
package com.didi.sdk.tools.utils.ktx

import java.util.Locale

/**
 * A null receiver formats as empty.
 */
fun String?.format(vararg params: Any?): String? {
    return kotlin.runCatching {
        String.format(
            Locale.getDefault(), this ?: "",
            *params
        )
    }.getOrNull()
}

fun String?.toIntOrNull(): Int? {
    return kotlin.runCatching { this?.toInt() }.getOrNull()
}
