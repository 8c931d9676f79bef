/*
 * Writes fixed diagnostic entries through AppLogger. Each of the 27 static methods fetches the
 * logger with getInstance(), logs one tag and one message, and returns nothing. The class holds no
 * fields, and the methods share no state. They can therefore be called in any order and any number
 * of times, and every call to a given method writes the same entry.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir2_1;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements TestMarker but overrides none of its members. Every method is static, so callers
 * never need an instance.
 */
public class Fifteen15TestFile2_1_5 implements TestMarker {

    public static void fifteen15testFun0() {
        // Both operands are string literals, so the message is a constant such as
        // Fifteen15LogDesc0FlavorApplicationFifteen, with no space or separator between the two
        // parts.
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun2() {
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9" + "FlavorApplicationFifteen");
    }

    /**
     * The number in the tag and in the message is the square of the method's index. Here 4 * 4 =
     * 16, and the same rule gives 0, 1, 4 and 9 for the four methods above.
     */
    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun5() {
        AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81" + "FlavorApplicationFifteen");
    }

    /**
     * Index 10 gives 10 * 10 = 100. A logged number leads back to its method through its square
     * root, so 100 points to fifteen15testFun10.
     */
    public static void fifteen15testFun10() {
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun14() {
        AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun15() {
        AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361" + "FlavorApplicationFifteen");
    }

    /**
     * The sibling classes in this package log this same tag, Fifteen15LogTag400, from their own
     * fifteen15testFun20. The entry alone therefore does not show which class made the call.
     */
    public static void fifteen15testFun20() {
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun21() {
        AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun24() {
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun25() {
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625" + "FlavorApplicationFifteen");
    }

    /**
     * This is the last method, and 26 * 26 = 676 is the largest number logged in this class. A
     * method added at index 27 would keep the pattern by using 729.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676" + "FlavorApplicationFifteen");
    }
}
