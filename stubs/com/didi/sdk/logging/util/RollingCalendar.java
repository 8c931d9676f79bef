// Stand-in for the vendor logging library's rolling calendar: log files roll daily, at midnight.
package com.didi.sdk.logging.util;

import java.util.Calendar;

public class RollingCalendar {
    /** Start of the day after the calendar's time, in milliseconds. */
    public long getNextTime(Calendar calendar) {
        Calendar next = (Calendar) calendar.clone();
        next.set(Calendar.HOUR_OF_DAY, 0);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        next.add(Calendar.DAY_OF_MONTH, 1);
        return next.getTimeInMillis();
    }
}
