/*
 * Module-internal defaults; DEFAULT_LOG_TAG fills the tag for untagged DefaultLogger calls.
 */
package com.didi.sdk.foundation.logger

internal const val DEFAULT_LOG_FILE: String = "default_main"
internal const val DEFAULT_LOG_TAG: String = "default"
