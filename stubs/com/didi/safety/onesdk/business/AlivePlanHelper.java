// Stand-in for the vendor safety OneSDK's liveness-plan helper: the plan name as its report number.
package com.didi.safety.onesdk.business;

public class AlivePlanHelper {

    /** "action" 1, "silent" 2, "color" 3; no or another plan 0. */
    public static int convert(String alivePlan) {
        if ("action".equals(alivePlan)) {
            return 1;
        } else if ("silent".equals(alivePlan)) {
            return 2;
        } else if ("color".equals(alivePlan)) {
            return 3;
        }
        return 0;
    }
}
