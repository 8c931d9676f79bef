/*
 * Checks that CalendarEventParser.parse builds an event from a map of fields given in seconds, and
 * returns null for a null map or impossible times.
 */
package com.didi.sdk.foundation.tools.calendar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalendarEventParserTest {

    @Test
    fun parseTurnsSecondsIntoMillisAndReminderMinutes() {
        val event = CalendarEventParser.parse(mapOf(
            "event_content" to " Pick up ", "event_start" to "3600", "event_duration" to 600,
            "remember_timestamp" to 3000, "remember_offset" to 0))!!
        assertEquals("Pick up", event.title)
        assertEquals(3_600_000L, event.startTime)
        assertEquals(4_200_000L, event.endTime)
        // The reminder at second 3000 is 600 s, or 10 minutes, before the start at 3600. The end
        // is the start plus the 600 s duration, which is 4_200_000 ms.
        assertEquals(10, event.remindMinutesBefore)
    }

    @Test
    fun parseRejectsBadTimes() {
        assertNull(CalendarEventParser.parse(null))
        // A duration of Long.MAX_VALUE cannot be added to the start without overflow, and an end
        // of 50 comes before the start of 100. Both give null.
        assertNull(CalendarEventParser.parse(mapOf("event_content" to "a", "event_start" to 100, "event_duration" to Long.MAX_VALUE)))
        assertNull(CalendarEventParser.parse(mapOf("event_content" to "a", "event_start" to 100, "event_end" to 50)))
        assertNull(CalendarEventParser.parse(mapOf("event_content" to "a", "event_start" to 100, "event_end" to 200,
            "remember_timestamp" to 50, "remember_offset" to 60)))
    }
}
