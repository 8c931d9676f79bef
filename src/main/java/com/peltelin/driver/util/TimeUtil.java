/*
 * Wall-clock helpers: formatNow renders the current moment with a pattern in the US locale, and
 * the others give epoch time in milliseconds or whole seconds.
 */
package com.peltelin.driver.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time formatting and the wall clock.
 */
public final class TimeUtil {

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }
}
