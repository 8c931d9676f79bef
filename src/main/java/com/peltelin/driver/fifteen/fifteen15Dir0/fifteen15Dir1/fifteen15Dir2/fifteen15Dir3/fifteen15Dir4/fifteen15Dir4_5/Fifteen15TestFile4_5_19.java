/*
 * Produces a fixed set of log messages. The class has twenty-seven static methods, from
 * fifteen15testFun0 to fifteen15testFun26, and each makes one call to AppLogger.getInstance().log
 * with a constant tag and description. No fields exist, so nothing carries over between calls, and
 * any method may be called at any time and repeatedly. In both strings, the number is the method
 * index squared: index 9 logs 81 and index 24 logs 576. The methods return nothing.
 */
package com.peltelin.driver.fifteen.fifteen15Dir0.fifteen15Dir1.fifteen15Dir2.fifteen15Dir3.fifteen15Dir4.fifteen15Dir4_5;

import com.peltelin.driver.TestMarker;
import com.peltelin.driver.sdk.log.AppLogger;

/**
 * Declares no fields and no instance methods. Beyond the TestMarker interface in its declaration,
 * everything it does is in the static methods.
 */
public class Fifteen15TestFile4_5_19 implements TestMarker {
    /**
     * At index 0 the square is 0, giving Fifteen15LogTag0. The tag and description share that
     * number.
     */
    public static void fifteen15testFun0() {
        AppLogger.getInstance().log("Fifteen15LogTag0", "Fifteen15LogDesc0FlavorApplicationFifteen");
    }
    public static void fifteen15testFun1() {
        AppLogger.getInstance().log("Fifteen15LogTag1", "Fifteen15LogDesc1FlavorApplicationFifteen");
    }
    /**
     * 2 × 2 = 4, so here the logged number first moves away from the index.
     */
    public static void fifteen15testFun2() {
        AppLogger.getInstance().log("Fifteen15LogTag4", "Fifteen15LogDesc4FlavorApplicationFifteen");
    }
    public static void fifteen15testFun3() {
        AppLogger.getInstance().log("Fifteen15LogTag9", "Fifteen15LogDesc9FlavorApplicationFifteen");
    }
    public static void fifteen15testFun4() {
        AppLogger.getInstance().log("Fifteen15LogTag16", "Fifteen15LogDesc16FlavorApplicationFifteen");
    }
    public static void fifteen15testFun5() {
        AppLogger.getInstance().log("Fifteen15LogTag25", "Fifteen15LogDesc25FlavorApplicationFifteen");
    }
    public static void fifteen15testFun6() {
        AppLogger.getInstance().log("Fifteen15LogTag36", "Fifteen15LogDesc36FlavorApplicationFifteen");
    }
    public static void fifteen15testFun7() {
        AppLogger.getInstance().log("Fifteen15LogTag49", "Fifteen15LogDesc49FlavorApplicationFifteen");
    }
    /**
     * Index 8 squared is 64, so this method logs the tag and description numbered 64.
     */
    public static void fifteen15testFun8() {
        AppLogger.getInstance().log("Fifteen15LogTag64", "Fifteen15LogDesc64FlavorApplicationFifteen");
    }
    public static void fifteen15testFun9() {
        AppLogger.getInstance().log("Fifteen15LogTag81", "Fifteen15LogDesc81FlavorApplicationFifteen");
    }
    public static void fifteen15testFun10() {
        AppLogger.getInstance().log("Fifteen15LogTag100", "Fifteen15LogDesc100FlavorApplicationFifteen");
    }
    public static void fifteen15testFun11() {
        AppLogger.getInstance().log("Fifteen15LogTag121", "Fifteen15LogDesc121FlavorApplicationFifteen");
    }
    public static void fifteen15testFun12() {
        AppLogger.getInstance().log("Fifteen15LogTag144", "Fifteen15LogDesc144FlavorApplicationFifteen");
    }
    public static void fifteen15testFun13() {
        AppLogger.getInstance().log("Fifteen15LogTag169", "Fifteen15LogDesc169FlavorApplicationFifteen");
    }
    public static void fifteen15testFun14() {
        AppLogger.getInstance().log("Fifteen15LogTag196", "Fifteen15LogDesc196FlavorApplicationFifteen");
    }
    /**
     * 15 × 15 = 225. The same pair is logged by fifteen15testFun15 in Fifteen15TestFile4_5_16, _17
     * and _18, so the entries look identical whichever class sends them.
     */
    public static void fifteen15testFun15() {
        AppLogger.getInstance().log("Fifteen15LogTag225", "Fifteen15LogDesc225FlavorApplicationFifteen");
    }
    public static void fifteen15testFun16() {
        AppLogger.getInstance().log("Fifteen15LogTag256", "Fifteen15LogDesc256FlavorApplicationFifteen");
    }
    public static void fifteen15testFun17() {
        AppLogger.getInstance().log("Fifteen15LogTag289", "Fifteen15LogDesc289FlavorApplicationFifteen");
    }
    public static void fifteen15testFun18() {
        AppLogger.getInstance().log("Fifteen15LogTag324", "Fifteen15LogDesc324FlavorApplicationFifteen");
    }
    public static void fifteen15testFun19() {
        AppLogger.getInstance().log("Fifteen15LogTag361", "Fifteen15LogDesc361FlavorApplicationFifteen");
    }
    public static void fifteen15testFun20() {
        AppLogger.getInstance().log("Fifteen15LogTag400", "Fifteen15LogDesc400FlavorApplicationFifteen");
    }
    public static void fifteen15testFun21() {
        AppLogger.getInstance().log("Fifteen15LogTag441", "Fifteen15LogDesc441FlavorApplicationFifteen");
    }
    /**
     * Index 22 gives 22 × 22 = 484.
     */
    public static void fifteen15testFun22() {
        AppLogger.getInstance().log("Fifteen15LogTag484", "Fifteen15LogDesc484FlavorApplicationFifteen");
    }
    public static void fifteen15testFun23() {
        AppLogger.getInstance().log("Fifteen15LogTag529", "Fifteen15LogDesc529FlavorApplicationFifteen");
    }
    public static void fifteen15testFun24() {
        AppLogger.getInstance().log("Fifteen15LogTag576", "Fifteen15LogDesc576FlavorApplicationFifteen");
    }
    public static void fifteen15testFun25() {
        AppLogger.getInstance().log("Fifteen15LogTag625", "Fifteen15LogDesc625FlavorApplicationFifteen");
    }
    /**
     * The last method logs 676, the square of 26, which is the highest number in the class.
     */
    public static void fifteen15testFun26() {
        AppLogger.getInstance().log("Fifteen15LogTag676", "Fifteen15LogDesc676FlavorApplicationFifteen");
    }
}
