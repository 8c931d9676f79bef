/*
 * Provides 27 static, argument-free methods, and each one sends a single fixed tag and message
 * pair to the logger returned by AppLogger.getInstance(). The method numbered n puts n squared
 * into both strings, so the logged numbers run 0, 1, 4, 9 and so on up to 676. The class has no
 * fields and keeps no state, so the methods can be called in any order and any number of times,
 * and none of them depends on another having run first.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir4_8;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements TestMarker but declares no instance members; all behaviour is in the static methods
 * below, so callers reach it through the class name and never need an instance.
 */
public class Fifteen15TestFile4_8_12 implements TestMarker {

    /**
     * Index 0 squares to 0, which gives the tag Fifteen15LogTag0 and the message
     * Fifteen15LogDesc0FlavorApplicationFifteen.
     */
    public static void fifteen15testFun0() {
        // The logger is fetched on every call rather than held in a field, so the entry goes to
        // whatever getInstance returns at the moment of the call.
        AppLogger.getInstance().log("Fifteen15LogTag" + 0, "Fifteen15LogDesc" + 0 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 1, "Fifteen15LogDesc" + 1 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        // From this method on, the method index and the logged number differ: 2 squared is 4, so
        // this writes Fifteen15LogTag4, not Fifteen15LogTag2.
        AppLogger.getInstance().log("Fifteen15LogTag" + 4, "Fifteen15LogDesc" + 4 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 9, "Fifteen15LogDesc" + 9 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        // Each + has a String on its left, so 16 is appended as text and the message is
        // Fifteen15LogDesc16FlavorApplicationFifteen; the two operands are never added as numbers.
        AppLogger.getInstance().log("Fifteen15LogTag" + 16, "Fifteen15LogDesc" + 16 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 25, "Fifteen15LogDesc" + 25 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 36, "Fifteen15LogDesc" + 36 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 49, "Fifteen15LogDesc" + 49 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 64, "Fifteen15LogDesc" + 64 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 81, "Fifteen15LogDesc" + 81 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 100, "Fifteen15LogDesc" + 100 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 121, "Fifteen15LogDesc" + 121 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        // 12 times 12 gives 144, so the tag is Fifteen15LogTag144; no other method in this class
        // writes that number, so editing it here affects only this one entry.
        AppLogger.getInstance().log("Fifteen15LogTag" + 144, "Fifteen15LogDesc" + 144 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 169, "Fifteen15LogDesc" + 169 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 196, "Fifteen15LogDesc" + 196 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 225, "Fifteen15LogDesc" + 225 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 256, "Fifteen15LogDesc" + 256 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 289, "Fifteen15LogDesc" + 289 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 324, "Fifteen15LogDesc" + 324 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 361, "Fifteen15LogDesc" + 361 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 400, "Fifteen15LogDesc" + 400 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 441, "Fifteen15LogDesc" + 441 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 484, "Fifteen15LogDesc" + 484 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 529, "Fifteen15LogDesc" + 529 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().log("Fifteen15LogTag" + 576, "Fifteen15LogDesc" + 576 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        // 25 squared is 625, logged as Fifteen15LogTag625 together with
        // Fifteen15LogDesc625FlavorApplicationFifteen.
        AppLogger.getInstance().log("Fifteen15LogTag" + 625, "Fifteen15LogDesc" + 625 + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun26() {
        // Last in the series: 26 times 26 gives 676, the largest number this class writes into a
        // tag or a message.
        AppLogger.getInstance().log("Fifteen15LogTag" + 676, "Fifteen15LogDesc" + 676 + "FlavorApplicationFifteen");
    }
}
