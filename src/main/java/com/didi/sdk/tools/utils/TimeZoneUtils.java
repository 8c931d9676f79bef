package com.didi.sdk.tools.utils;

import java.util.TimeZone;

/**
 * 时区工具
 */
public class TimeZoneUtils {

    /**
     * The device zone's offset from UTC now (daylight saving included), in minutes, e.g. "480".
     */
    public static String getTimeZoneOffsetString() {
        // e.g. UTC+08:00 is 28,800,000 ms / 60,000 = 480; zones west of UTC are negative, e.g.
        // -300.
        return String.valueOf(TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000);
    }
}
