/*
 * Groups twenty-seven static methods, each of which passes one fixed tag and message to the
 * singleton AppLogger and returns. The class has no fields, so every call is independent and may
 * be repeated or reordered without effect on the others. The numbers in the tags run as squares of
 * the method index: 0, 1, 4, 9 and so on up to 676 for fifteen15testFun26. Its tags and messages
 * duplicate, method for method, those of the other classes in this package shown here.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir1_3;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * No instance members or constructor are declared, so the default constructor exists but none of
 * the methods need an object.
 */
public class Fifteen15TestFile1_3_7 implements TestMarker {

    public static void fifteen15testFun0() {
        // Every method repeats this exact shape: it fetches the logger, then makes one log call
        // with a tag literal and a concatenated constant message.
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
        // Index 9 gives 81. The gap to the next tag number, 100, is 19, because consecutive
        // squares differ by twice the index plus one.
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

    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324" + "FlavorApplicationFifteen");

    }

    public static void fifteen15testFun19() {
        // For index 19 the number is 361. The tag prefix Fifteen15LogTag and the description
        // prefix Fifteen15LogDesc both stay the same, and only this number changes.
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

    public static void fifteen15testFun26() {
        // The last method, index 26, logs 676, the largest number of the sequence in this class.
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676" + "FlavorApplicationFifteen");

    }


}
