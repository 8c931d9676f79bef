// Stand-in for the vendor tools SDK's byte-size formatter: "512 B", "1.5 KB", "2.0 MB", "1.2 GB".
package com.didi.sdk.tools.utils;

import java.util.Locale;

public class SizeFormatter {
    public static String format(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }
}
