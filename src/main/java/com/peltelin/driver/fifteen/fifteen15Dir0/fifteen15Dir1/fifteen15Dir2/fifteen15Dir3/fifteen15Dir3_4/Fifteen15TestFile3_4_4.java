/*
 * Sends fixed tag and message pairs to the logger obtained from AppLogger.getInstance(). Each of
 * the twenty-seven static methods makes one log call and nothing else, with no parameters, return
 * value or fields, so no call depends on another having run first. The number in each tag is the
 * square of the method's index, and the description carries the same number, from 0 for
 * fifteen15testFun0 up to 676 for fifteen15testFun26. Each message ends in the suffix
 * FlavorApplicationFifteen, joined without a separator.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir3_4;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Implements TestMarker but adds no fields or instance methods; all of its behaviour sits in the
 * static logging methods below.
 */
public class Fifteen15TestFile3_4_4 implements TestMarker {

    /**
     * Tag Fifteen15LogTag0 pairs with the message Fifteen15LogDesc0FlavorApplicationFifteen, since
     * the two literals are joined with nothing between them.
     */
    public static void fifteen15testFun0() {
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

    public static void fifteen15testFun4() {
        // Index 4 squared is 16, which sets both the tag number and the description number on this
        // line.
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

    public static void fifteen15testFun10() {
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121" + "FlavorApplicationFifteen");
    }

    public static void fifteen15testFun12() {
        // Index 12 gives 144 (12 times 12); renaming a method without updating its literals would
        // break the index-to-square match the other methods follow.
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

    public static void fifteen15testFun20() {
        // The message argument is two literals joined by plus, a compile-time constant, so no new
        // string is built per call; here it reads Fifteen15LogDesc400FlavorApplicationFifteen.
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
     * Final method: 26 times 26 is 676, the largest tag number in this class, and the description
     * uses the same 676.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676" + "FlavorApplicationFifteen");
    }

}
