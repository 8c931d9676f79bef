/*
 * Turns a loosely typed parameter map into a CalendarEvent, or null when a needed value is missing
 * or inconsistent. Times arrive as whole seconds through getLongValue, so numbers and numeric
 * strings both work. They are checked against each other and returned as milliseconds, with an
 * optional reminder given in minutes before the start.
 */
package com.didi.sdk.foundation.tools.calendar

import kotlin.jvm.JvmStatic

/**
 * Parse calendar event from a parameter map.
 *
 * Times are given in seconds and returned in milliseconds.
 */
object CalendarEventParser {

    private const val SECOND_TO_MILLIS = 1000L
    private const val SECOND_TO_MINUTE = 60L

    @JvmStatic
    fun parse(params: Map<String, Any?>?): CalendarEvent? {
        params ?: return null
        val title = params["event_content"]?.toString()?.trim().orEmpty()
        val notes = params["event_notes"]?.toString().orEmpty()
        val startSeconds = getLongValue(params, "event_start") ?: return null
        // Without event_end, the end is start plus a positive event_duration. A missing,
        // non-positive or overflowing duration makes parse return null here.
        val endSeconds = getLongValue(params, "event_end") ?: (getLongValue(params, "event_duration")?.let { duration ->
            if (duration > 0L && duration <= Long.MAX_VALUE - startSeconds) {
                startSeconds + duration
            } else {
                null
            }
        } ?: return null)

        val rememberTimestampSeconds = getLongValue(params, "remember_timestamp")
        val rememberOffsetSeconds = getLongValue(params, "remember_offset")
        // The reminder moment is remember_timestamp moved earlier by remember_offset. An offset
        // that is negative or larger than the timestamp gives null, and the check below then
        // rejects the whole event.
        val reminderTimestampSeconds = when {
            rememberTimestampSeconds == null -> null
            rememberOffsetSeconds == null -> rememberTimestampSeconds
            rememberOffsetSeconds < 0L -> null
            rememberOffsetSeconds > rememberTimestampSeconds -> null
            else -> rememberTimestampSeconds - rememberOffsetSeconds
        }

        // Capping both times at Long.MAX_VALUE / 1000 keeps the millisecond multiplication at the
        // end from overflowing.
        if (title.isEmpty() ||
            startSeconds <= 0L ||
            endSeconds <= startSeconds ||
            startSeconds > Long.MAX_VALUE / SECOND_TO_MILLIS ||
            endSeconds > Long.MAX_VALUE / SECOND_TO_MILLIS ||
            rememberTimestampSeconds?.let { it < 0L || it > startSeconds } == true ||
            rememberOffsetSeconds?.let { it < 0L } == true ||
            rememberTimestampSeconds != null && reminderTimestampSeconds == null
        ) {
            return null
        }

        // With start 1000, remember_timestamp 940 and no offset, the result is (1000 - 940) / 60 =
        // 1 minute. With only remember_offset 600, it is 10 minutes. Division truncates, and
        // values are capped at Int.MAX_VALUE.
        val reminderMinutes = when {
            reminderTimestampSeconds != null -> {
                ((startSeconds - reminderTimestampSeconds) / SECOND_TO_MINUTE)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
            }
            rememberOffsetSeconds != null -> {
                (rememberOffsetSeconds / SECOND_TO_MINUTE)
                    .coerceAtMost(Int.MAX_VALUE.toLong())
                    .toInt()
            }
            else -> null
        }

        return CalendarEvent(
            title = title,
            notes = notes,
            startTime = startSeconds * SECOND_TO_MILLIS,
            endTime = endSeconds * SECOND_TO_MILLIS,
            remindMinutesBefore = reminderMinutes
        )
    }

    /**
     * Numbers are truncated, so 2.9 becomes 2. Strings must be plain integers, so "1.5" gives
     * null.
     */
    fun getLongValue(map: Map<String, Any?>, key: String): Long? =
        when (val value = map[key]) {
            is Number -> value.toLong()
            is String -> value.toLongOrNull()
            else -> null
        }
}
