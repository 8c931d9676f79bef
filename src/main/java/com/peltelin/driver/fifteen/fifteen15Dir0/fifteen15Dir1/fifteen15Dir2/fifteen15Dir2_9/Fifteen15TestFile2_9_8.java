/*
 * Writes fixed log entries through the shared AppLogger instance, one entry per static method; the
 * methods take no arguments and return nothing. Each of the 27 methods builds a tag and a
 * description from the same two prefixes and the square of its own index. Indexes 0 to 26
 * therefore give suffixes 0 through 676, and every tag in the class is distinct. The methods share
 * no state and can be called in any order or more than once. Each call fetches the logger again
 * through getInstance.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_9;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * All members are static, so callers reach them through the class name and never need an instance
 * of this TestMarker implementation.
 */
public class Fifteen15TestFile2_9_8 implements TestMarker{
    public static void fifteen15testFun0() {
        // Multiplication binds tighter than string +, so 0 * 0 is computed as the int 0 before
        // concatenation. This gives the tag "Fifteen15LogTag0" and the description
        // "Fifteen15LogDesc0FlavorApplicationFifteen".
        AppLogger.getInstance().log("Fifteen15LogTag" + 0 * 0, "Fifteen15LogDesc" + 0 * 0 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        // For index 1 the square equals the index, so the tag reads "Fifteen15LogTag1", the same
        // as a plain index would give.
        AppLogger.getInstance().log("Fifteen15LogTag" + 1 * 1, "Fifteen15LogDesc" + 1 * 1 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        // Here the suffix first differs from the index: 2 * 2 gives the tag "Fifteen15LogTag4",
        // not "Fifteen15LogTag22". Writing the two operands as separate + terms would produce
        // "Fifteen15LogTag22" instead.
        AppLogger.getInstance().log("Fifteen15LogTag" + 2 * 2, "Fifteen15LogDesc" + 2 * 2 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 3 * 3, "Fifteen15LogDesc" + 3 * 3 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 4 * 4, "Fifteen15LogDesc" + 4 * 4 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 5 * 5, "Fifteen15LogDesc" + 5 * 5 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 6 * 6, "Fifteen15LogDesc" + 6 * 6 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 7 * 7, "Fifteen15LogDesc" + 7 * 7 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        // 8 * 8 yields "Fifteen15LogTag64" and "Fifteen15LogDesc64FlavorApplicationFifteen"; the
        // description is joined left to right, with the number in the middle.
        AppLogger.getInstance().log("Fifteen15LogTag" + 8 * 8, "Fifteen15LogDesc" + 8 * 8 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 9 * 9, "Fifteen15LogDesc" + 9 * 9 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        // This is the first three-digit suffix: 10 * 10 gives the tag "Fifteen15LogTag100".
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
        AppLogger.getInstance().log("Fifteen15LogTag" + 15 * 15, "Fifteen15LogDesc" + 15 * 15 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 16 * 16, "Fifteen15LogDesc" + 16 * 16 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 17 * 17, "Fifteen15LogDesc" + 17 * 17 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        // 18 * 18 gives the tag "Fifteen15LogTag324" and the description
        // "Fifteen15LogDesc324FlavorApplicationFifteen".
        AppLogger.getInstance().log("Fifteen15LogTag" + 18 * 18, "Fifteen15LogDesc" + 18 * 18 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 19 * 19, "Fifteen15LogDesc" + 19 * 19 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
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
        // The largest square here, 26 * 26 = 676, stays far inside int range, so overflow cannot
        // change the suffix. A method with index 27 would log "Fifteen15LogTag729".
        AppLogger.getInstance().log("Fifteen15LogTag" + 26 * 26, "Fifteen15LogDesc" + 26 * 26 + "FlavorApplicationFifteen");
    }

}
