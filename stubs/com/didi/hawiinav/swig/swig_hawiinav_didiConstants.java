// Stand-in for the vendor navigation SDK's (SWIG) return codes of the native engine.
package com.didi.hawiinav.swig;

public class swig_hawiinav_didiConstants {
    public static final int NG_RET_OK = 0;
    public static final int NG_RET_FAIL = -1;
}
