// Stand-in for the vendor login SDK's tracking parameters: the common parameters of its login
// events; no login events are sent here, so they are not kept.
package com.didi.unifylogin.utils;

import java.util.Map;

public class LoginOmegaUtil {
    public static void setParams(Map<String, Object> newParams) {
    }

    public static void addParams(Map<String, Object> extra) {
    }
}
