/*
 * Twenty-seven static methods each pass a constant tag and a constant description to
 * AppLogger.getInstance().log and return nothing. There are no parameters, no fields and no calls
 * between methods, so any subset can run in any order. The literals are the same as in
 * Fifteen15TestFile5_11_14 through Fifteen15TestFile5_11_16, so the logged text carries no marker
 * of which class made the call.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir5.fifteen15Dir5_11;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * The TestMarker interface is the class's only declared relation; with no fields, it keeps nothing
 * between calls.
 */
public class Fifteen15TestFile5_11_17 implements TestMarker {

    /**
     * The description is a constant folded from two literals, giving
     * Fifteen15LogDesc0FlavorApplicationFifteen with the suffix directly followed by the second
     * part.
     */
    public static void fifteen15testFun0() {
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1" + "FlavorApplicationFifteen");
    }

    /**
     * Suffix is the method index squared: 2 x 2 = 4 here, and 3 x 3 = 9 in the next method.
     */
    public static void fifteen15testFun2() {
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9" + "FlavorApplicationFifteen");
    }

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

    /**
     * Index 8 traced: 8 x 8 = 64, the number in both literals, so log searches by method must use
     * 64 and not 8.
     */
    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81" + "FlavorApplicationFifteen");
    }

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

    /**
     * Index 18 gives 18 x 18 = 324, shared by tag and description.
     */
    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361" + "FlavorApplicationFifteen");
    }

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
     * Last method, index 26 and suffix 26 x 26 = 676, the largest value logged by this class.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676" + "FlavorApplicationFifteen");
    }

}
