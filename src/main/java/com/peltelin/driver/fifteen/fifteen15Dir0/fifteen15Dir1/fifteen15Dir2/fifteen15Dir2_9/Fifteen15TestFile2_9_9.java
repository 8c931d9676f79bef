/*
 * Emits a fixed set of log entries through AppLogger.getInstance(), one per static method, with no
 * fields and no inputs. Each method n sends the tag "Fifteen15LogTag" followed by n * n, and the
 * description "Fifteen15LogDesc", the same square, and "FlavorApplicationFifteen". The strings
 * match those logged by Fifteen15TestFile2_9_8 method for method, so the log arguments alone do
 * not show which class made a call. No call depends on another, and repeated calls simply log
 * again.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_9;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Only static methods are declared, so TestMarker is satisfied without adding any instance state.
 */
public class Fifteen15TestFile2_9_9 implements TestMarker{
    public static void fifteen15testFun0() {
        // The square is evaluated before concatenation because * has higher precedence than +.
        // Index 0 therefore logs the tag "Fifteen15LogTag0".
        AppLogger.getInstance().log("Fifteen15LogTag" + 0 * 0, "Fifteen15LogDesc" + 0 * 0 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 1 * 1, "Fifteen15LogDesc" + 1 * 1 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 2 * 2, "Fifteen15LogDesc" + 2 * 2 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        // 3 * 3 becomes 9, giving the tag "Fifteen15LogTag9" and the description
        // "Fifteen15LogDesc9FlavorApplicationFifteen".
        AppLogger.getInstance().log("Fifteen15LogTag" + 3 * 3, "Fifteen15LogDesc" + 3 * 3 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 4 * 4, "Fifteen15LogDesc" + 4 * 4 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        // 5 * 5 gives the suffix 25, so the tag is "Fifteen15LogTag25" rather than
        // "Fifteen15LogTag55".
        AppLogger.getInstance().log("Fifteen15LogTag" + 5 * 5, "Fifteen15LogDesc" + 5 * 5 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 6 * 6, "Fifteen15LogDesc" + 6 * 6 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 7 * 7, "Fifteen15LogDesc" + 7 * 7 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 8 * 8, "Fifteen15LogDesc" + 8 * 8 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 9 * 9, "Fifteen15LogDesc" + 9 * 9 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        // At index 10 the suffix grows to three digits: "Fifteen15LogTag100".
        AppLogger.getInstance().log("Fifteen15LogTag" + 10 * 10, "Fifteen15LogDesc" + 10 * 10 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 11 * 11, "Fifteen15LogDesc" + 11 * 11 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 12 * 12, "Fifteen15LogDesc" + 12 * 12 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 13 * 13, "Fifteen15LogDesc" + 13 * 13 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 14 * 14, "Fifteen15LogDesc" + 14 * 14 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        // 15 * 15 gives "Fifteen15LogTag225". The description uses the same 225, between its
        // prefix and the fixed trailing text.
        AppLogger.getInstance().log("Fifteen15LogTag" + 15 * 15, "Fifteen15LogDesc" + 15 * 15 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 16 * 16, "Fifteen15LogDesc" + 16 * 16 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 17 * 17, "Fifteen15LogDesc" + 17 * 17 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 18 * 18, "Fifteen15LogDesc" + 18 * 18 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 19 * 19, "Fifteen15LogDesc" + 19 * 19 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        // 20 * 20 gives the tag "Fifteen15LogTag400".
        AppLogger.getInstance().log("Fifteen15LogTag" + 20 * 20, "Fifteen15LogDesc" + 20 * 20 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 21 * 21, "Fifteen15LogDesc" + 21 * 21 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 22 * 22, "Fifteen15LogDesc" + 22 * 22 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 23 * 23, "Fifteen15LogDesc" + 23 * 23 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 24 * 24, "Fifteen15LogDesc" + 24 * 24 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 25 * 25, "Fifteen15LogDesc" + 25 * 25 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun26() {
        // This is the last and largest entry, 26 * 26 = 676, which yields "Fifteen15LogTag676" and
        // "Fifteen15LogDesc676FlavorApplicationFifteen".
        AppLogger.getInstance().log("Fifteen15LogTag" + 26 * 26, "Fifteen15LogDesc" + 26 * 26 + "FlavorApplicationFifteen");
    }

}
