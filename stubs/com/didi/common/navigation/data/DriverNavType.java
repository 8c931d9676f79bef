// Stand-in for the vendor common-navigation driver navigation types.
package com.didi.common.navigation.data;

public enum DriverNavType {
    NORMAL, SCTX, SELF_DRIVING
}
