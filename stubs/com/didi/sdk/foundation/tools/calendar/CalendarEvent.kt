// Stand-in for the vendor foundation's calendar event: what CalendarEventParser builds (times in ms).
package com.didi.sdk.foundation.tools.calendar

data class CalendarEvent(
    val title: String,
    val notes: String,
    val startTime: Long,
    val endTime: Long,
    val remindMinutesBefore: Int?
)
