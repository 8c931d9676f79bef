/*
 * Gives 27 static entry points, each of which sends one fixed tag and description pair to the
 * application logger and returns nothing. No method reads input, keeps state or calls another, so
 * they can be invoked in any order and any number of times, and each call stands alone. The number
 * inside each tag and its matching description is the square of the method's index, so index 7
 * logs 49 and index 26 logs 676. These numbers are written as literals rather than computed, so
 * renaming or reordering a method leaves its logged pair unchanged.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_4;

import com.peltelin.driver.TestMarker;

/**
 * Implements TestMarker without adding instance members; every member is static, so callers never
 * need an instance of this class.
 */
public class Fifteen15TestFile2_4_3 implements TestMarker {

    /**
     * Index 0 squared is 0, so the tag and the description here both carry the number 0.
     */
    public static void fifteen15testFun0() {
        // Only the embedded number differs from one method's call to the next; the prefix of the
        // tag and the suffix of the description stay the same throughout.
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }

    /**
     * Index 1 squared is 1; with index 0, these are the only two cases where the logged number
     * matches the method's own index.
     */
    public static void fifteen15testFun1() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        // The logger comes from getInstance on every call rather than from a field, so this class
        // keeps no reference to it between calls.
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }

    public static void fifteen15testFun4() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }

    public static void fifteen15testFun10() {
        // Index 10 gives 100, the first three-digit number, so the tags are not padded to a common
        // width.
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        // Neighbouring numbers grow by twice the index plus one: index 13 logs 169 and index 14
        // logs 196, a step of 29.
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }

    public static void fifteen15testFun20() {
        // Index 20 logs 400; each description repeats its tag's number, here 400, so the two
        // strings of one call agree.
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }

    public static void fifteen15testFun26() {
        // As the last method, index 26 logs 676; a further method in the same scheme would carry
        // 27 × 27 = 729.
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}
