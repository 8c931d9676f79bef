// Stand-in for the vendor login SDK's tracking parameters: the common parameters every login
// event carries.
package com.didi.unifylogin.utils;

import java.util.HashMap;
import java.util.Map;

public class LoginOmegaUtil {
    private static final Map<String, Object> params = new HashMap<>();

    public static synchronized void setParams(Map<String, Object> newParams) {
        params.clear();
        params.putAll(newParams);
    }

    public static synchronized void addParams(Map<String, Object> extra) {
        if (extra != null) {
            params.putAll(extra);
        }
    }
}
